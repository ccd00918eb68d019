/*
 * Holds the views of the weight tab's goal overview in final fields, each set once by the
 * constructor. The progress circle comes in as its own GoalCircleBinding rather than a single
 * view, so the circle and its texts are reached through layoutCircle. The root view handed out is
 * this overview's RelativeLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The goal overview of the weight tab: start, goal, next checkpoint and BMI around the progress circle. */
public final class GoalOverviewBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout layoutBmi;
    public final LinearLayout layoutCheckpoint;
    /**
     * A nested binding, not a view: the circle view and its date, weight and progress texts are
     * its fields, not fields of this class.
     */
    public final GoalCircleBinding layoutCircle;
    public final LinearLayout layoutGoal;
    /**
     * The layout and text for the invalid-goal note, which GoalClickListener treats as kind 3.
     */
    public final LinearLayout layoutInvalid;
    public final LinearLayout layoutStart;
    public final TextView textBmiValue;
    public final TextView textChangeGoal;
    public final TextView textCheckpointLabel;
    public final TextView textCheckpointValue;
    public final TextView textGoalDate;
    public final TextView textGoalLabel;
    public final TextView textGoalValue;
    public final TextView textInvalid;
    public final TextView textStartDate;
    public final TextView textStartLabel;
    public final TextView textStartValue;
    public final TextView textTapToChange;

    /**
     * Nineteen parameters stored as given, in the same order as the fields; passing two views of
     * the same type in swapped places would compile and silently mix them up.
     */
    public GoalOverviewBinding(RelativeLayout root, LinearLayout layoutBmi, LinearLayout layoutCheckpoint, GoalCircleBinding layoutCircle, LinearLayout layoutGoal, LinearLayout layoutInvalid, LinearLayout layoutStart, TextView textBmiValue, TextView textChangeGoal, TextView textCheckpointLabel, TextView textCheckpointValue, TextView textGoalDate, TextView textGoalLabel, TextView textGoalValue, TextView textInvalid, TextView textStartDate, TextView textStartLabel, TextView textStartValue, TextView textTapToChange) {
        this.root = root;
        this.layoutBmi = layoutBmi;
        this.layoutCheckpoint = layoutCheckpoint;
        this.layoutCircle = layoutCircle;
        this.layoutGoal = layoutGoal;
        this.layoutInvalid = layoutInvalid;
        this.layoutStart = layoutStart;
        this.textBmiValue = textBmiValue;
        this.textChangeGoal = textChangeGoal;
        this.textCheckpointLabel = textCheckpointLabel;
        this.textCheckpointValue = textCheckpointValue;
        this.textGoalDate = textGoalDate;
        this.textGoalLabel = textGoalLabel;
        this.textGoalValue = textGoalValue;
        this.textInvalid = textInvalid;
        this.textStartDate = textStartDate;
        this.textStartLabel = textStartLabel;
        this.textStartValue = textStartValue;
        this.textTapToChange = textTapToChange;
    }

    /**
     * Returns this overview's RelativeLayout, not the root of the nested circle binding.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
