/*
 * Supplies BaseWidgetProvider with fixed values for the goal v1 widget: the two action strings and
 * GoalV1Widget as the component class, with no state kept.
 */
package com.bradevan.receivers.widgets;

import unnamed.BaseWidgetProvider;
import unnamed.GoalV1Widget;

public class GoalV1WidgetProvider extends BaseWidgetProvider {

    @Override
    public final String getEnabledAction() {
        return "widget_added_first_goal_v1";
    }

    @Override
    public final String getDisabledAction() {
        return "widget_removed_last_goal_v1";
    }

    @Override
    public final Class<?> getComponentClass() {
        return GoalV1Widget.class;
    }
}
