/*
 * Supplies BaseWidgetProvider with the last weigh-in action strings and LastWeighInWidget as the
 * component class; all three overrides return fixed values and keep no state.
 */
package com.bradevan.receivers.widgets;

import unnamed.BaseWidgetProvider;
import unnamed.LastWeighInWidget;

public class LastWeighInWidgetProvider extends BaseWidgetProvider {

    @Override
    public final String getEnabledAction() {
        return "widget_added_first_last_weigh_in";
    }

    @Override
    public final String getDisabledAction() {
        return "widget_removed_last_last_weigh_in";
    }

    @Override
    public final Class<?> getComponentClass() {
        return LastWeighInWidget.class;
    }
}
