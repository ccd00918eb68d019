/*
 * Reports how an automatic premium restore ended. Both outcomes first store the current time as
 * the last auto-restore time, so the stored time tracks the latest attempt whether or not it
 * worked, and then log a message.
 */
package unnamed;

public class AutoRestoreCallback implements ResultCallback {
    public AutoRestoreCallback(SessionRefresher sessionRefresher) {
    }

    @Override // unnamed.ResultCallback
    public final void onSuccess(Object o) {
        Boolean result = (Boolean) o;
        AppPreferences.put(AppPreferences.lastTimePremiumAutoRestoreWasPerformed, System.currentTimeMillis());
        AppUtils3.logTimedEvent("Auto-restore finishes with success.");
    }

    @Override // unnamed.ResultCallback
    public final void onError(Object o) {
        BillingResponse error = (BillingResponse) o;
        AppPreferences.put(AppPreferences.lastTimePremiumAutoRestoreWasPerformed, System.currentTimeMillis());
        // Error code 2 is logged as a connectivity problem; any other code is logged as a server
        // problem.
        if (2 == error.code) {
            AppUtils3.logErrorAndTrack("Auto-restore finishes with connectivity issue.");
        } else {
            AppUtils3.logErrorAndTrack("Auto-restore finishes with server issue.");
        }
    }
}
