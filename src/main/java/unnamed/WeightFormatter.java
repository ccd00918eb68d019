package unnamed;

import android.content.Context;

import com.bradevan.view.common.MeasureUnit;

import java.util.Locale;

/** Weight values (stored in kilograms) as the screens show them. */
public final class WeightFormatter {

    private WeightFormatter() {
    }

    /**
     * The stored weight in the given unit, rounded to one decimal as the weight picker shows it.
     * Context and locale are not needed for the number and may be null.
     */
    public static Float formatWeight(MeasureUnit unit, Context context, Locale locale, float weight) {
        return Math.round(unit.toDisplayValue(weight) * 10f) / 10f;
    }

    /**
     * A weight change as text, with a minus sign when losing and a plus sign when gaining (e.g.
     * "-0.5 kg" per week).
     */
    public static String formatWeight(Context context, Locale locale, MeasureUnit unit, float change, boolean losing, boolean withUnit) {
        final String value = unit.formatDisplayValue(context, locale, Math.abs(change), withUnit);
        return (losing ? "-" : "+") + value;
    }
}
