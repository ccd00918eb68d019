package unnamed;

import java.util.ArrayList;

/**
 * Whether the user may still start a free trial. The answer is the stored flag, which a verified
 * purchase turns off; observers get it once and stay registered until they unregister.
 */
public class SubscriptionStore implements SubscriptionRepository {

    public final ArrayList<ResultCallback> observers = new ArrayList<>();

    public SubscriptionStore() {
    }

    public final boolean isTrialPossible() {
        return Boolean.TRUE.equals(AppPreferences.get(AppPreferences.subscriptionIsFreeTrialPossible));
    }

    /** Answers once with Boolean eligibility. */
    public final void checkTrialEligibility(ResultCallback callback) {
        callback.onSuccess(isTrialPossible());
    }

    /** Registers the observer and answers it with the current eligibility. */
    public final void observe(ResultCallback callback) {
        if (!observers.contains(callback)) {
            observers.add(callback);
        }
        callback.onSuccess(isTrialPossible());
    }

    public final void unregister(ResultCallback callback) {
        observers.remove(callback);
    }
}
