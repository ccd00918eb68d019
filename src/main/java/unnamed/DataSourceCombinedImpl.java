package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The automatic-backup setting (module key DataSourceCombined): on or off (AUTO_BACKUP_IS_ON);
 * whoever changes the preference calls newToken so that the backup screen's observers refresh.
 */
public class DataSourceCombinedImpl extends MainThreadDispatcher implements DataSourceCombined, SubscriptionTokens {
    @Override
    public List getSources() {
        return Collections.emptyList();
    }

    @Override
    public boolean isSubscribed() {
        return (Boolean) AppPreferences.get2(AppPreferences.autoBackupIsOn);
    }
}
