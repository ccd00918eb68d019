/*
 * Tells listener false once a goal result arrives with no pace, so the pace indicator can be
 * hidden.
 */
package unnamed;

import com.bradevan.data.entities.Goal;

/** The goal's pace was removed: the pace indicator is hidden. */
public final class PaceRemoveCallback implements ResultCallback {
    public final GoalViewModel viewModel;
    public final ResultCallback2 listener;

    public PaceRemoveCallback(GoalViewModel viewModel, ResultCallback2 listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public final void onResult(Object result) {
        // A goal that still has a pace, or a result that is not a Goal, such as null, sends
        // nothing.
        if (result instanceof Goal && ((Goal) result).getPace() == null) {
            listener.onResult(Boolean.FALSE);
        }
    }
}
