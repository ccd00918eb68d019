/*
 * Holds the views of the goal progress circle in final fields, each set once by the constructor.
 * The RelativeLayout root is what the binding hands out as its root view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.bradevan.view.custom.WeightProgressCircleView;

/** The goal progress circle of the goal overview, with the texts inside it. */
public final class GoalCircleBinding implements ViewBinding {
    public final RelativeLayout root;
    public final WeightProgressCircleView circle;
    public final View extraSpace;
    public final LinearLayout layoutTexts;
    public final TextView textDate;
    public final TextView textDescription;
    public final TextView textGoalAchieved;
    public final TextView textGoalEmoji;
    public final TextView textProgress;
    public final TextView textWeight;

    /**
     * Stores each view exactly as given: it checks nothing and looks nothing up, so the caller
     * must pass views in this parameter order.
     */
    public GoalCircleBinding(RelativeLayout root, WeightProgressCircleView circle, View extraSpace, LinearLayout layoutTexts, TextView textDate, TextView textDescription, TextView textGoalAchieved, TextView textGoalEmoji, TextView textProgress, TextView textWeight) {
        this.root = root;
        this.circle = circle;
        this.extraSpace = extraSpace;
        this.layoutTexts = layoutTexts;
        this.textDate = textDate;
        this.textDescription = textDescription;
        this.textGoalAchieved = textGoalAchieved;
        this.textGoalEmoji = textGoalEmoji;
        this.textProgress = textProgress;
        this.textWeight = textWeight;
    }

    /**
     * Returns the RelativeLayout given to the constructor, unchanged; the circle and text fields
     * are separate references kept beside it.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
