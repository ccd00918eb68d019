package unnamed;

import android.content.Context;

/** The cloud backup service; it needs the app context for its notifications and files. */
public class CloudBackupServiceImpl implements CloudBackupService {
    public final Context context;

    public CloudBackupServiceImpl(Context context) {
        this.context = context.getApplicationContext();
    }
}
