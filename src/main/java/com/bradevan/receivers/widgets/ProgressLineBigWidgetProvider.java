/*
 * Supplies BaseWidgetProvider with constant progress_line_big action strings and
 * ProgressLineWidget as the component class, which is the same class the small progress line
 * provider returns.
 */
package com.bradevan.receivers.widgets;

import unnamed.BaseWidgetProvider;
import unnamed.ProgressLineWidget;

public class ProgressLineBigWidgetProvider extends BaseWidgetProvider {

    @Override
    public final String getEnabledAction() {
        return "widget_added_first_progress_line_big";
    }

    @Override
    public final String getDisabledAction() {
        return "widget_removed_last_progress_line_big";
    }

    @Override
    public final Class<?> getComponentClass() {
        return ProgressLineWidget.class;
    }
}
