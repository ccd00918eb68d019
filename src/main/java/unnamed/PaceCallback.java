/*
 * Takes a loaded Goal, stores its pace on the owning view model, then passes that same pace on to
 * the wrapped callback.
 */
package unnamed;

import com.bradevan.data.entities.Goal;

public class PaceCallback implements ResultCallback {
    public final GoalViewModel owner;
    public final ResultCallback callback;

    public PaceCallback(GoalViewModel owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object goal) {
        Float pace = ((Goal) goal).getPace();
        owner.pace = pace;
        callback.onResult(pace);
    }
}
