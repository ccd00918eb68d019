package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The premium state of the user (IS_PREMIUM_USER). Premium unlocks the plus features and hides
 * their plus tags; listeners hear about every change, and the purchase screens' restore listeners
 * when premium is switched on. One instance serves AccountService and PreferencesService.
 */
public class AccountServiceImpl extends PreferencesServiceImpl implements AccountService, FlagReceiver {
    public final boolean isPremium() {
        return (Boolean) AppPreferences.get(AppPreferences.isPremiumUser);
    }

    public final boolean isPremiumUser() {
        return isPremium();
    }

    public final boolean isSignedIn() {
        return isPremium();
    }

    public final boolean isLoggedIn() {
        return isPremium();
    }

    public final boolean isAccountReady() {
        return isPremium();
    }

    public final boolean isPlanEnabled() {
        return isPremium();
    }

    @Override
    public final void setFlag(boolean enabled) {
        boolean wasPremium = isPremium();
        AppPreferences.put(AppPreferences.isPremiumUser, enabled);
        if (enabled) {
            AppPreferences.put(AppPreferences.isPremiumExpired, Boolean.FALSE);
        }
        for (Object listener : new ArrayList<>(listeners)) {
            if (listener instanceof PremiumStatusListener) {
                ((PremiumStatusListener) listener).onPremiumStatusChanged();
            } else if (enabled && listener instanceof RestoreResultListener) {
                ((RestoreResultListener) listener).onRestoreResult(wasPremium);
            }
        }
    }

    /**
     * Applies the change to the premium flag, and to each module whose state depends on it (trial
     * bookkeeping, special offers) once, then runs the follow-up.
     */
    public final void notifyAction(StateAction action, ActionRunnable onDone) {
        action.apply(this);
        for (Object module : new LinkedHashSet<>(Modules.getInstances(Validator.class))) {
            action.apply((FlagReceiver) module);
        }
        onDone.run();
    }

    /** Tells the listeners the current premium state again. */
    public final void refresh() {
        setFlag(isPremium());
    }

    /** A purchase restore found a valid purchase. */
    public final void onPremiumRestored() {
        setFlag(true);
    }

    /** Debug: back to a free user whose premium never expired. */
    public final void reset() {
        AppPreferences.put(AppPreferences.isPremiumExpired, Boolean.FALSE);
        setFlag(false);
    }
}
