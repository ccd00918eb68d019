package unnamed;

import android.content.Context;

import com.bradevan.view.common.Color;
import com.bradevan.view.common.MeasureUnit;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number helpers of the weight screens: float comparisons that ignore rounding noise (weights are
 * stored with a few decimals), rounding, checkpoint counts, and the theme's accent colour.
 */
public final class CursorUtil {
    /** Differences below this are rounding noise. */
    private static final float EPSILON = 1.0E-4F;

    private CursorUtil() {
    }

    public static boolean floatEquals(float a, float b) {
        return Math.abs(a - b) < EPSILON;
    }

    public static boolean approxEquals(float a, float b) {
        return floatEquals(a, b);
    }

    /** a is clearly above b. */
    public static boolean greaterThan(float a, float b) {
        return a - b >= EPSILON;
    }

    /** a is clearly below b. */
    public static boolean lessThan(float a, float b) {
        return b - a >= EPSILON;
    }

    public static boolean isGreaterValue(float a, float b) {
        return greaterThan(a, b);
    }

    public static boolean isLesserValue(float a, float b) {
        return lessThan(a, b);
    }

    /** The progress has reached the mark (equal counts as reached). */
    public static boolean isPassed(float mark, float progress) {
        return !lessThan(progress, mark);
    }

    /** The value rounded half up to the given number of decimals. */
    public static Float round(int decimals, Float value) {
        return new BigDecimal(Float.toString(value)).setScale(decimals, RoundingMode.HALF_UP).floatValue();
    }

    /** Checkpoints that fit between the start and target weights (0 to 10). */
    public static int countCheckpoints(MeasureUnit unit, float startWeight, float targetWeight) {
        // One per whole display unit of the gap.
        return Math.min(10, (int) Math.floor(Math.abs(startWeight - targetWeight) / unit.factor));
    }

    public static int getMaxCheckpoints(MeasureUnit unit, float startWeight, float targetWeight) {
        return countCheckpoints(unit, startWeight, targetWeight);
    }

    public static int maxAllowed(MeasureUnit unit, float startWeight, float targetWeight) {
        return countCheckpoints(unit, startWeight, targetWeight);
    }

    /** Largest number of checkpoints a goal may have (1 to 10). */
    public static int computeCheckpoints(MeasureUnit unit, float weight, float targetWeight) {
        return Math.max(1, countCheckpoints(unit, weight, targetWeight));
    }

    /** The accent colour of the user's colour theme. */
    public static int getAccentColor(Context context) {
        return context.getColor(Color.getCurrent().accentColorRes);
    }
}
