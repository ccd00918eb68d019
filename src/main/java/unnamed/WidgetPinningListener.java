package unnamed;

import android.os.Bundle;

import com.bradevan.data.entities.Period;
import com.bradevan.view.activities.WidgetPinningActivity;

/**
 * The widget pinning screen's header back arrow, and its trends period selector: a chosen period
 * is stored (TRENDS_WIDGET_PERIOD) and the widgets are redrawn with it.
 */
public final class WidgetPinningListener implements BackClickListener, SelectionListener {
    public final WidgetPinningActivity activity;

    public WidgetPinningListener(WidgetPinningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackClick() {
        activity.navigateBack();
    }

    @Override
    public final void onSelectionChanged(Selectable selected) {
        final Period period = (Period) selected;
        AppPreferences.put(AppPreferences.trendsWidgetPeriod, period.code);
        ((WidgetRefresher) Modules.getInstance(EventBus.class)).refreshWidgets("trends_period_changed", ActionRunnable.EMPTY);
        final Bundle bundle = new Bundle();
        bundle.putString("period", period.name().toLowerCase(java.util.Locale.ROOT));
        Analytics.logEvent(bundle, "widget_trends_period_changed");
    }
}
