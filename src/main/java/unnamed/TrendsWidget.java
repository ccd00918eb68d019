/*
 * Updates home-screen trends widgets and provides the value helpers they use. When the feature
 * flag is off, updateWidgets shows a clickable placeholder layout for every widget id and calls
 * onFinished at once. When the flag is on, it loads entries and leaves the views and completion to
 * TrendsViewsCallback. getSources lists the repositories the widget depends on, and getProviders
 * maps its provider class to the tag "trends".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.bradevan.R;
import com.bradevan.receivers.widgets.TrendsWidgetProvider;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.common.MeasureUnit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TrendsWidget extends AppWidgetUpdater implements WidgetDefinition, WidgetPinningContract {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * The request code is n * 10000 + 40000000, so widget id 7 gets 40070000. The intent opens
     * MainActivity with a widget click event extra.
     */
    public static RemoteViews createClickableViews(final int n,
                                                   final Context context) {
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.layout_widget_empty);
        final Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("WIDGET_EVENT",
                "widget_clicked_trends");
        remoteViews.setOnClickPendingIntent(R.id.clickable,
                ArrayUtils.createPendingIntent(context, (n * 10000) + 40000000, intent));
        return remoteViews;
    }

    /**
     * A null value shows the unit's placeholder text. Positive values get a leading "+", while
     * zero and negative values get no added prefix.
     */
    public static String formatDelta(final Context context,
                                     final MeasureUnit measureUnit, final Locale locale,
                                     final Float n) {
        if (n == null) {
            return measureUnit.decoratorFromDatabase.getDummyValue(context, locale, measureUnit);
        }
        String s;
        if (n > 0.0f) {
            s = "+";
        } else {
            s = "";
        }
        return s.concat(measureUnit.formatDisplayValue(context, locale, n, true));
    }

    /**
     * The step is 0.11 for kilograms and any unlisted unit, 0.1 for pounds and 0.08 for stones. It
     * is always just above getThreshold for the same unit.
     */
    public static float getStepSize(final MeasureUnit measureUnit) {
        float threshold;
        if (MeasureUnit.KILOGRAM.equals(measureUnit)) {
            threshold = 0.11f;
        } else if (MeasureUnit.POUNDS.equals(measureUnit)) {
            threshold = 0.1f;
        } else if (MeasureUnit.STONES.equals(measureUnit)) {
            threshold = 0.08f;
        } else {
            threshold = 0.11f;
        }
        return threshold;
    }

    /**
     * The threshold is 0.1 for kilograms and any unlisted unit, 0.08 for pounds and 0.07 for
     * stones.
     */
    public static float getThreshold(final MeasureUnit measureUnit) {
        float n;
        if (MeasureUnit.KILOGRAM.equals(measureUnit)) {
            n = 0.1f;
        } else if (MeasureUnit.POUNDS.equals(measureUnit)) {
            n = 0.08f;
        } else if (MeasureUnit.STONES.equals(measureUnit)) {
            n = 0.07f;
        } else {
            n = 0.1f;
        }
        return n;
    }

    public TrendsWidget(final Context context) {
        super(context);
    }

    @Override
    public final List getSources() {
        return Arrays.asList(new WidgetDependency[]{(SettingsRepository) Modules.getInstance(SettingsRepository.class),
                (EntriesRepository) Modules.getInstance(EntriesRepository.class),
                (UnitProvider2) Modules.getInstance(UnitProvider2.class),
                (GoalsRepository) Modules.getInstance(GoalsRepository.class),
                (ThemeRepository) Modules.getInstance(ThemeRepository.class)});
    }

    @Override
    public final HashMap getProviders() {
        final HashMap hashMap = new HashMap<>();
        hashMap.put(TrendsWidgetProvider.class, "trends");
        return hashMap;
    }

    @Override
    public final String getWidgetTag() {
        return "trends";
    }

    @Override
    public final void updateWidgets(final int[] array,
                               final ActionRunnable actionRunnable) {
        final Context localizedContext = getLocalizedContext();
        // The FeatureService instance is cast to FeatureFlags, and its isEnabled decides which
        // path runs.
        if (!((FeatureFlags) (FeatureService) Modules.getInstance(FeatureService.class)).isEnabled()) {
            for (final int n : array) {
                // Each id gets the same placeholder layout but its own click request code.
                updateWidget(n, createClickableViews(n, localizedContext));
            }
            actionRunnable.onFinished();
        } else {
            ((EntriesRepositoryImpl) (EntriesRepository) Modules.getInstance(EntriesRepository.class))
                    .loadEntries(new TrendsViewsCallback(this, localizedContext, array, actionRunnable));
        }
    }
}
