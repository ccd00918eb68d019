/*
 * Chains two weight-change results before drawing. onResult receives the short-period change and
 * starts the long-period store query, and that query's lambda calls draw with both values, so draw
 * runs only once both are known. draw builds one RemoteViews per widget id of the owner and hands
 * each to the owner's widget. The owner's done callback runs once, after the loop.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.entities.TrendPeriod;
import com.bradevan.view.entities.WeightNumberType;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/**
 * The trends widgets' statistics: takes the weight change over the short period, asks the store for
 * the change over the long one, then draws every widget id with the latest weigh-in and both
 * changes, and runs the update's done callback.
 */
public final class TrendStatsCallback implements ResultCallback2 {
    public final WeightTrendConsumer consumer;
    public final TrendPeriod longPeriod;
    public final boolean losingWeight;
    public final WeightEntry entry;
    public final WeightNumberType type;
    public final TrendPeriod shortPeriod;

    public TrendStatsCallback(WeightTrendConsumer consumer, TrendPeriod longPeriod, boolean losingWeight,
                              WeightEntry entry, WeightNumberType type, TrendPeriod shortPeriod) {
        this.consumer = consumer;
        this.longPeriod = longPeriod;
        this.losingWeight = losingWeight;
        this.entry = entry;
        this.type = type;
        this.shortPeriod = shortPeriod;
    }

    @Override
    public final void onResult(Object result) {
        // shortChange is captured by the lambda below, because draw runs later, when the long
        // query answers. It may be null, and formatDelta and getDescription receive it unchanged.
        final Float shortChange = ((WeightValue) result).weight;
        ((LocalStore) Modules.getInstance(ChallengeStoreService.class)).query(
                new WeightTrendStatsRequest(longPeriod, losingWeight),
                longResult -> draw(shortChange, ((WeightValue) longResult).weight));
    }

    private void draw(Float shortChange, Float longChange) {
        final TrendsViewsCallback owner = consumer.owner;
        final Context context = owner.context;
        // The unit and locale are read once per draw and shared by every widget id.
        final MeasureUnit unit = ((UnitProviderImpl) (UnitProvider2) Modules.getInstance(UnitProvider2.class)).getWeightUnit();
        final Locale locale = LocaleUtils.getCurrentLocale();
        for (int id : owner.widgetIds) {
            // Each id gets a fresh RemoteViews, so every widget's update carries its own click
            // intent.
            final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_widget_trends);
            final Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("WIDGET_EVENT", "widget_clicked_trends");
            // The request code id * 10000 + 40000000 differs per widget id, so each widget gets
            // its own pending intent: id 3 gives 40030000, and id 4 gives 40040000.
            views.setOnClickPendingIntent(R.id.clickable, ArrayUtils.createPendingIntent(context, id * 10000 + 40000000, intent));
            views.setTextViewText(R.id.text_weight, unit.formatWithUnit(context, locale, entry.getWeight()));
            views.setTextViewText(R.id.text_date,
                    DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale).format(entry.getDate()));
            views.setTextViewText(R.id.text_delta_1, TrendsWidget.formatDelta(context, unit, locale, shortChange));
            views.setTextViewText(R.id.text_description_1, shortPeriod.getDescription(context, shortChange, losingWeight));
            views.setTextViewText(R.id.text_delta_2, TrendsWidget.formatDelta(context, unit, locale, longChange));
            views.setTextViewText(R.id.text_description_2, longPeriod.getDescription(context, longChange, losingWeight));
            owner.widget.updateWidget(id, views);
        }
        // Runs once after every widget id has been updated, and also when widgetIds is empty.
        owner.doneCallback.onDone();
    }
}
