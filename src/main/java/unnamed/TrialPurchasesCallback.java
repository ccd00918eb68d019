package unnamed;

import java.util.List;

/** Passes the queried subscription purchases to the trial check; a failed query means "not due". */
public final class TrialPurchasesCallback implements ResultCallback {
    public final TrialStatusChecker checker;
    public final ReminderResultCallback callback;

    public TrialPurchasesCallback(TrialStatusChecker checker, ReminderResultCallback callback) {
        this.checker = checker;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object purchases) {
        callback.onResult(checker.isReminderDue((List) purchases));
    }

    @Override
    public void onFailure(Object error) {
        AppUtils3.logErrorAndTrack("Trial reminder purchases query failed.");
        callback.onResult(false);
    }
}
