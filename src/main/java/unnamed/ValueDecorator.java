package unnamed;

import android.content.Context;

import com.bradevan.R;
import com.bradevan.view.common.MeasureUnit;

import java.util.Locale;

/**
 * Formats a value of a measure unit as text. Stones (kinds 3, 4) are shown as stones and pounds,
 * feet (kinds 7, 8) as feet and inches; every other kind shows the number with the unit's decimals.
 */
public final class ValueDecorator {

    public final int kind;

    public ValueDecorator(int kind) {
        this.kind = kind;
    }

    /** value is in the unit's display scale: pounds for stones, feet for feet and inches. */
    public final String decorate(Context context, Locale locale, MeasureUnit unit, float value, boolean withUnit) {
        switch (kind) {
            case 3:
            case 4: {
                // 14 pounds to the stone: 150 lb gives "10 st 10.0 lbs".
                final boolean negative = value < 0;
                final float pounds = ValueUtils.round(1, Math.abs(value));
                final int stones = (int) (pounds / 14f);
                final float rest = ValueUtils.round(1, pounds - stones * 14f);
                final String text = String.format(locale, "%d\u00a0%s %.1f\u00a0%s", stones,
                        context.getString(R.string.unit_st), rest, context.getString(R.string.unit_lbs));
                return negative ? "-" + text : text;
            }
            case 7:
            case 8: {
                // 12 inches to the foot: 5.75 ft gives "5 ft 9 in".
                final boolean negative = value < 0;
                int feet = (int) Math.abs(value);
                int inches = Math.round((Math.abs(value) - feet) * 12f);
                if (inches == 12) {
                    feet++;
                    inches = 0;
                }
                final String text = String.format(locale, "%d\u00a0%s %d\u00a0%s", feet,
                        context.getString(R.string.unit_ft), inches, context.getString(R.string.unit_in));
                return negative ? "-" + text : text;
            }
            default:
                return MeasureUnit.format(context, locale, unit, value, withUnit, unit.decimalPlaces);
        }
    }

    /** The empty placeholder in the shape of a value with its unit, e.g. "-.- kg". */
    public final String getDummyValue(Context context, Locale locale, MeasureUnit unit) {
        return MeasureUnit.placeholder(context, locale, unit, true, unit.decimalPlaces);
    }
}
