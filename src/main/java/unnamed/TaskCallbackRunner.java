/*
 * Callback that, whatever its mode, completes the retry policy with a null result when run.
 */
package unnamed;

public final class TaskCallbackRunner implements Callback2 {
    public final int mode;
    public final RetryPolicy callback;

    /**
     * The mode only selects a switch branch; mode 0 and any other value both reach the same
     * complete(null) call.
     */
    public TaskCallbackRunner(RetryPolicy retryPolicy, int mode) {
        this.mode = mode;
        this.callback = retryPolicy;
    }

    @Override // unnamed.Callback2
    public final void run() {
        switch (this.mode) {
            case 0:
                int caseState = GoalSaver.DEFAULT_STATE;
                this.callback.complete(null);
                return;
            default:
                int defaultState = GoalSaver.DEFAULT_STATE;
                this.callback.complete(null);
                return;
        }
    }
}
