/*
 * Supplies BaseWidgetProvider with the trends action strings and TrendsWidget as the component
 * class; every getter returns a constant and nothing is stored.
 */
package com.bradevan.receivers.widgets;

import unnamed.BaseWidgetProvider;
import unnamed.TrendsWidget;

public class TrendsWidgetProvider extends BaseWidgetProvider {

    @Override
    public final String getEnabledAction() {
        return "widget_added_first_trends";
    }

    @Override
    public final String getDisabledAction() {
        return "widget_removed_last_trends";
    }

    @Override
    public final Class<?> getComponentClass() {
        return TrendsWidget.class;
    }
}
