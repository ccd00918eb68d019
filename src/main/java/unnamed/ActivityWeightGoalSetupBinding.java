/*
 * Holds the views of the weight goal setup screen and returns rootView from getRoot. These are a
 * scroll container, a header, eight menu item rows, a nested checkpoint progress binding and a
 * goals label. Every field is assigned straight from the constructor argument of the same name;
 * nothing is derived or checked.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;
import com.bradevan.view.insets.ScrollContainerLinearLayout;

/** Binding of activity_weight_goal_setup: the goal rows, the checkpoint progress card and the header. */
public final class ActivityWeightGoalSetupBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ScrollContainerLinearLayout container;
    public final HeaderView header;
    public final MenuItemView itemCheckpoints;
    public final MenuItemView itemDisplayedWeight;
    public final MenuItemView itemGoal;
    public final MenuItemView itemGoalWeight;
    public final MenuItemView itemNumberOfCheckpoints;
    public final MenuItemView itemPace;
    public final MenuItemView itemStartDate;
    public final MenuItemView itemStartWeight;
    /**
     * This is a nested binding rather than a view, and its own fields hold the progress card's
     * views.
     */
    public final CheckpointProgressBinding layoutCheckpointsProgress;
    public final TextView textGoals;

    /**
     * The eight MenuItemView arguments share one type, so the compiler cannot catch two rows
     * passed in swapped order. Keep calls in the declared parameter order.
     */
    public ActivityWeightGoalSetupBinding(RelativeLayout rootView, ScrollContainerLinearLayout container, HeaderView header,
            MenuItemView itemCheckpoints, MenuItemView itemDisplayedWeight, MenuItemView itemGoal, MenuItemView itemGoalWeight,
            MenuItemView itemNumberOfCheckpoints, MenuItemView itemPace, MenuItemView itemStartDate, MenuItemView itemStartWeight,
            CheckpointProgressBinding layoutCheckpointsProgress, TextView textGoals) {
        this.rootView = rootView;
        this.container = container;
        this.header = header;
        this.itemCheckpoints = itemCheckpoints;
        this.itemDisplayedWeight = itemDisplayedWeight;
        this.itemGoal = itemGoal;
        this.itemGoalWeight = itemGoalWeight;
        this.itemNumberOfCheckpoints = itemNumberOfCheckpoints;
        this.itemPace = itemPace;
        this.itemStartDate = itemStartDate;
        this.itemStartWeight = itemStartWeight;
        this.layoutCheckpointsProgress = layoutCheckpointsProgress;
        this.textGoals = textGoals;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
