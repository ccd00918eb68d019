/*
 * Turns a computed goal value into a GoalOutcome for the presenter's callback. It reads the
 * current weight, target weight and checkpoint progress from the screen state's GoalProgress, and
 * the unit from the settings module. An EMPTY entry, or a current weight already at or past the
 * target in the goal's direction, gets a placeholder outcome flagged false. Otherwise it builds
 * GoalDetails and a full outcome with goal-reached, first-day and ETA flags.
 */
package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.entities.WeightNumberType;

import java.time.LocalDate;

public class GoalResultHandler implements ResultCallback2 {

    public final GoalScreenState screenState;
    public final WeightEntry entry;
    public final WeightNumberType numberType;

    public GoalResultHandler(GoalScreenState screenState, WeightEntry weightEntry, WeightNumberType weightNumberType) {
        this.screenState = screenState;
        this.entry = weightEntry;
        this.numberType = weightNumberType;
    }

    @Override
    public final void onResult(Object obj) {
        Float resultValue = (Float) obj;

        GoalScreenState state = this.screenState;
        PresenterResultCallback presenter = state.presenter;
        float weight = state.progress.currentEntry.getWeight();
        GoalProgress progress = state.progress;
        float targetWeight = progress.goal.getTargetWeight();
        Goal goal = progress.goal;
        // Checkpoint progress counts only when checkpoints are enabled; otherwise it is 0, which
        // turns on the reached and first-day checks below.
        float progressValue = goal.areCheckpointsEnabled() ? progress.getCheckpointProgress() : 0.0f;

        ResultCallback2 callback = presenter.callback;
        MeasureUnit settingUnit = ((SettingsProvider) presenter.owner.getSettingsModule()).getUnit();

        if (WeightEntry.EMPTY.equals(this.entry)) {
            setupEmptyGoal(callback, resultValue, weight, targetWeight, settingUnit, goal);
            return;
        }
        // For a losing goal, the full outcome needs weight above the target; for a gaining goal,
        // weight below it. For example, losing with weight 70 and target 70 takes the placeholder.
        if (!(goal.isLosingWeight() ? weight > targetWeight : weight < targetWeight)) {
            setupEmptyGoal(callback, resultValue, weight, targetWeight, settingUnit, goal);
            return;
        }

        float fraction = progress.fraction;
        boolean noCheckpointProgress = progressValue == 0.0f;
        // Reached only when there is no checkpoint progress and the fraction is exactly 1.0.
        boolean goalReached = noCheckpointProgress && fraction == 1.0f;
        boolean withinFirstDay;
        if (noCheckpointProgress) {
            long installTime = ((Long) AppPreferences.get2(AppPreferences.appInstallTime)).longValue();
            long currentTime = System.currentTimeMillis();
            // Whole hours since install, truncated by integer division: 23 h 59 min counts as 23,
            // so the flag is true; 30 hours is not below 24, so it is false.
            withinFirstDay = ((currentTime - installTime) / 3600000L) < 24L;
        } else {
            withinFirstDay = false;
        }

        WeightEntry weightEntry = this.entry;
        float entryWeight = weightEntry.getWeight();
        LocalDate date = weightEntry.getDate();

        // With checkpoints disabled, both the count and the current index are sent as 0.
        int checkpointCount = goal.areCheckpointsEnabled() ? goal.getNumberOfCheckpoints() : 0;
        int currentCheckpointIndex = goal.areCheckpointsEnabled() ? progress.getCheckpointIndex() : 0;

        GoalDetails details = new GoalDetails(
            fraction, entryWeight, date, this.numberType, settingUnit, goal.isLosingWeight(), checkpointCount, currentCheckpointIndex);

        // showEta holds only for an unfinished losing goal, while eta is the next checkpoint date
        // for any unfinished goal and null once the fraction is 1.0.
        boolean showEta = fraction != 1.0f && goal.isLosingWeight();
        LocalDate eta = fraction != 1.0f ? progress.nextCheckpointDate : null;

        callback.onResult(new GoalOutcome(
            true, resultValue, weight, targetWeight, progressValue, details, goalReached, withinFirstDay,
            settingUnit, goal.getStartDate(), eta, showEta
        ));
    }
    
    /**
     * The placeholder still carries the value, weights, unit and start date, with zero progress,
     * GoalDetails.EMPTY, no ETA and every flag false.
     */
    private void setupEmptyGoal(ResultCallback2 callback, Float resultValue, float weight, float targetWeight,
            MeasureUnit settingUnit, Goal goal) {
        GoalOutcome outcome = new GoalOutcome(
            false, resultValue, weight, targetWeight, 0.0f, GoalDetails.EMPTY, false, false, settingUnit, goal.getStartDate(), null, false
        );
        callback.onResult(outcome);
    }
}
