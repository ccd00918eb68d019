package unnamed;

import com.bradevan.data.entities.Goal;

import java.time.LocalDate;
import java.time.OffsetDateTime;

/**
 * Second step of finishing onboarding, run once the first weight entry is saved: saves the goal
 * chosen on the onboarding screens (objective, target weight, checkpoints) as the active goal
 * starting on that entry's day, then runs the next step.
 */
public class SaveWeightCallback implements ActionRunnable {
    public final FeatureFlags presenter;
    public final LocalDate date;
    public final ActionRunnable next;

    public SaveWeightCallback(FeatureFlags presenter, LocalDate date, ActionRunnable next) {
        this.presenter = presenter;
        this.date = date;
        this.next = next;
    }

    @Override
    public final void run() {
        // A negative count means the checkpoints screen was never shown: no checkpoints.
        final int checkpoints = Math.max(0, presenter.checkpointCount);
        // Like the current weight, the target is kept for the user properties that compare with it.
        AppPreferences.put(AppPreferences.onboardingTargetWeight, presenter.targetWeight());
        final Goal goal = new Goal(0, date, presenter.targetWeight(), 1, OffsetDateTime.now(), null,
                presenter.goalObjective, checkpoints > 0, checkpoints, null);
        AppPreferences.put(AppPreferences.isGoalAchievedScreenPossible, true);
        ((GoalDataSource) Modules.getInstance(GoalDataSource.class)).saveGoal(goal, new ActionRunnable[]{next});
    }
}
