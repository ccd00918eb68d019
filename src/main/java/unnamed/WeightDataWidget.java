package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

import com.bradevan.R;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.entities.WeightNumberType;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * What the last weigh-in widget shows: the latest weight and its date, and how much is left to
 * lose (or gain) to reach the goal.
 */
public final class WeightDataWidget {
    public final LocalDate date;
    public final float weight;
    public final MeasureUnit unit;
    public final float weightLeft;
    public final WeightNumberType numberType;
    public final boolean losingWeight;

    public WeightDataWidget(LocalDate date, float weight, MeasureUnit unit, float weightLeft, WeightNumberType numberType,
                            boolean losingWeight) {
        this.date = date;
        this.weight = weight;
        this.unit = unit;
        this.weightLeft = weightLeft;
        this.numberType = numberType;
        this.losingWeight = losingWeight;
    }

    /** Fills the last weigh-in layout; text sizes follow the widget size (dp). */
    public static void bindLastWeighIn(Context context, RemoteViews views, WeightDataWidget data, int width, int height,
                                       boolean compact) {
        final java.util.Locale locale = LocaleUtils.getCurrentLocale();
        final int min = Math.max(1, Math.min(width, height));
        views.setTextViewText(R.id.text_weight, data.unit.formatWithUnit(context, locale, data.weight));
        views.setTextViewTextSize(R.id.text_weight, 1, min * 0.22f);
        views.setTextViewText(R.id.text_date,
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale).format(data.date));
        views.setTextViewText(R.id.text_left, data.unit.formatWithUnit(context, locale, data.weightLeft));
    }
}
