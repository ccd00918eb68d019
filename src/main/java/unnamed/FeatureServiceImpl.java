package unnamed;

import com.bradevan.data.entities.GoalObjective;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the onboarding module that other screens read: whether onboarding is complete, the
 * chosen goal, and the listeners waiting for a running onboarding save to end.
 */
public abstract class FeatureServiceImpl implements FeatureService, OnboardingRepository {
    /** The goal chosen during onboarding; null until chosen. */
    public GoalObjective goal;
    /** True while the onboarding result is being saved; listeners then wait for the end. */
    public boolean ready;
    /** Listeners waiting for the running save to end. */
    public final List listeners = new ArrayList();

    public boolean isOnboardingComplete() {
        return AppPreferences.get(AppPreferences.isOnboardingFinished);
    }

    /** Features that need the user's data (widgets, challenges) are active after onboarding. */
    public boolean isEnabled() {
        return isOnboardingComplete();
    }

    /** A backup has been uploaded (the BACKUP achievement). */
    public boolean isFeatureActive() {
        return AppPreferences.get(AppPreferences.lastUploadedBackupTime) > 0;
    }

    public boolean isPremium() {
        return AppPreferences.get(AppPreferences.isPremiumUser)
                && !AppPreferences.get(AppPreferences.isPremiumExpired);
    }

    /** Subscribes the listener to the end of the running save. */
    public void connect(Object listener) {
        this.listeners.add(listener);
    }
}
