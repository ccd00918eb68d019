package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The premium state as onboarding sees it: whether the user is premium, and the listeners told
 * when that changes (after a purchase or a restore).
 */
public class OnboardingStore extends MainThreadDispatcher implements PreferencesService {
    public final ArrayList listeners = new ArrayList();

    @Override
    public List getSources() {
        return Collections.emptyList();
    }

    public boolean isPremium() {
        return AppPreferences.get(AppPreferences.isPremiumUser);
    }
}
