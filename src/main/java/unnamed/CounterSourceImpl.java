package unnamed;

/** The number of app widgets placed on the home screen (the WIDGET_COUNT user property). */
public final class CounterSourceImpl implements CounterSource {
    public int getCount() {
        return ((WidgetRefresher) Modules.getInstance(WidgetRefreshModule.class)).getWidgetCount();
    }
}
