package unnamed;

import android.content.Intent;
import android.view.View;

import com.bradevan.view.activities.BmiCalculatorActivity;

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
            view.getContext().startActivity(new Intent(view.getContext(), BmiCalculatorActivity.class));
            return;
        }
        ((WeightFragment) goalSection.delegate).openGoalSetup();
    }
}
