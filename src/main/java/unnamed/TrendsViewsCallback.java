package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.entities.TrendPeriod;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Draws the trends widgets once the weight entries are loaded: the change of the latest weight
 * against the weight 7, 30 and 90 days before (the newest entry on or before that day), each with
 * its "lost/gained in N days" text. Runs done when all ids are drawn.
 */
public final class TrendsViewsCallback implements ResultCallback2 {
    private static final TrendPeriod[] ROWS = {TrendPeriod.SEVEN_DAYS, TrendPeriod.THIRTY_DAYS, TrendPeriod.NINETY_DAYS};
    private static final int[] DELTA_IDS = {R.id.text_delta_1, R.id.text_delta_2, R.id.text_delta_3};
    private static final int[] DESCRIPTION_IDS = {R.id.text_description_1, R.id.text_description_2, R.id.text_description_3};

    public final TrendsWidget widget;
    public final Context context;
    public final int[] widgetIds;
    public final ActionRunnable done;

    public TrendsViewsCallback(TrendsWidget widget, Context context, int[] widgetIds, ActionRunnable done) {
        this.widget = widget;
        this.context = context;
        this.widgetIds = widgetIds;
        this.done = done;
    }

    @Override
    public final void onResult(Object result) {
        final List<WeightEntry> entries = new ArrayList<>((List<WeightEntry>) result);
        entries.sort(Comparator.comparing(WeightEntry::getDate).reversed());
        final MeasureUnit unit = ((UnitProviderImpl) (UnitProvider2) Modules.getInstance(UnitProvider2.class)).getWeightUnit();
        final Locale locale = LocaleUtils.getCurrentLocale();
        for (int id : widgetIds) {
            final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_widget_trends);
            final Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("WIDGET_EVENT", "widget_clicked_trends");
            views.setOnClickPendingIntent(R.id.clickable, ArrayUtils.createPendingIntent(context, id * 10000 + 40000000, intent));
            for (int row = 0; row < ROWS.length; row++) {
                final Float delta = delta(entries, ROWS[row].days);
                views.setTextViewText(DELTA_IDS[row], TrendsWidget.formatDelta(context, unit, locale, delta));
                views.setTextViewText(DESCRIPTION_IDS[row], ROWS[row].getDescription(context, delta, true));
            }
            widget.updateWidget(id, views);
        }
        done.run();
    }

    /** Latest weight minus the weight `days` ago; null without entries on both ends. */
    private static Float delta(List<WeightEntry> newestFirst, int days) {
        if (newestFirst.isEmpty()) {
            return null;
        }
        final LocalDate before = LocalDate.now().minusDays(days);
        for (WeightEntry entry : newestFirst) {
            if (!entry.getDate().isAfter(before)) {
                return newestFirst.get(0).getWeight() - entry.getWeight();
            }
        }
        return null;
    }
}
