/*
 * Supplies BaseWidgetProvider with the goal v2 action strings and ExtendedWidgetContract as the
 * component class; each getter returns a constant and nothing is stored.
 */
package com.bradevan.receivers.widgets;

import unnamed.BaseWidgetProvider;
import unnamed.ExtendedWidgetContract;

public class GoalV2WidgetProvider extends BaseWidgetProvider {

    @Override
    public final String getEnabledAction() {
        return "widget_added_first_goal_v2";
    }

    @Override
    public final String getDisabledAction() {
        return "widget_removed_last_goal_v2";
    }

    @Override
    public final Class<?> getComponentClass() {
        return ExtendedWidgetContract.class;
    }
}
