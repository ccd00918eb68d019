package unnamed;

import android.view.View;

import com.bradevan.data.entities.WeightEntry;

/**
 * Clicks on the goal overview of the weight tab: 0 the BMI opens the BMI calculator; 1 start,
 * 2 next checkpoint, 3 the invalid-goal note and 4 "tap to change" open the goal setup.
 */
public final class GoalClickListener implements View.OnClickListener {
    public final ChallengePresenter goalSection;
    public final int kind;

    public GoalClickListener(ChallengePresenter goalSection, int kind) {
        this.goalSection = goalSection;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // As the BMI tab's calculator card does: the calculator opens with the latest weigh-in and the height.
            final QueueCallback action = new QueueCallback(1, view.getContext());
            new ProgressRepository().loadLast(null, latest -> action.onResult(latest == null ? WeightEntry.EMPTY : latest));
            return;
        }
        ((WeightFragment) goalSection.delegate).openGoalSetup();
    }
}
