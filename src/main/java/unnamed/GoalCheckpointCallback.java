/*
 * Receives a loaded goal and checks the presenter's chosen checkpoint count against a maximum.
 * That maximum is computed from the settings' weight unit, the entry's weight and the goal's
 * target weight. A count within the limit saves the goal with the presenter's start date and
 * count. It is saved together with a DeferredAction2 wrapping the presenter's action. Otherwise
 * the session cancels that action.
 */
package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.WeightEntry;

/**
 * Saves the loaded goal with the chosen number of checkpoints.
 */
public class GoalCheckpointCallback implements ResultCallback2 {
    public final GoalCheckpointPresenter presenter;
    public final WeightEntry weightEntry;

    public GoalCheckpointCallback(GoalCheckpointPresenter presenter, WeightEntry weightEntry) {
        this.presenter = presenter;
        this.weightEntry = weightEntry;
    }

    @Override
    public final void onResult(Object result) {
        Goal goal = (Goal) result;

        GoalSession session = presenter.session;
        ActionRunnable updateCheckpointsConfig = presenter.action;

        // Largest number of checkpoints allowed for this goal
        int recommendedCount = CursorUtil.computeCheckpoints(
                ((SettingsProvider) session.getSettings()).getWeightUnit(),
                weightEntry.getWeight(),
                goal.getTargetWeight());
        int count = presenter.count;

        // The count may equal the maximum. For example, with a maximum of 4, a count of 0 saves
        // with checkpoints disabled, 3 saves with them enabled, and 5 cancels.
        if (count <= recommendedCount) {
            ((GoalDataSource) session.getDataSource()).saveGoal(
                    goal
                            .withStartDate(presenter.startDate)
                            .withNumberCheckpoints(count)
                            .withCheckpointsEnabled(count > 0),
                    new ActionRunnable[]{new DeferredAction2(16, this, updateCheckpointsConfig)});
        } else {
            // Should not happen
            Logger3.warn("Number of checkpoints is out of scope. Should not happen!");
            session.cancel(updateCheckpointsConfig);
        }
    }
}
