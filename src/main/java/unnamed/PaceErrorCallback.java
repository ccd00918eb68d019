/*
 * Reacts to the outcome of storing a pace. Only a Boolean.FALSE result sends the no-goal message
 * to errorListener, and true, null or any other value is ignored.
 */
package unnamed;

import com.bradevan.view.activities.SetYourPaceActivity;

/** Storing the pace failed (no active goal): the error listener is told. */
public final class PaceErrorCallback implements ResultCallback {
    public final GoalViewModel viewModel;
    public final ResultCallback errorListener;
    public final SetYourPaceActivity activity;

    public PaceErrorCallback(GoalViewModel viewModel, ResultCallback errorListener, SetYourPaceActivity activity) {
        this.viewModel = viewModel;
        this.errorListener = errorListener;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        // Calling equals on the constant means a null result is ignored instead of throwing a
        // NullPointerException.
        if (Boolean.FALSE.equals(result)) {
            errorListener.onResult("No active goal. Should not happen!");
        }
    }
}
