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

    /** A key of the keyboard key table: the Android key code in the high 32 bits. */
    public static long toCode(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    /**
     * Whether the collection is sorted by the same comparator (a sorted set without one counts as
     * natural order); any other collection is not known to be sorted.
     */
    public static boolean hasSameOrdering(java.util.Comparator comparator, java.util.Collection collection) {
        if (!(collection instanceof java.util.SortedSet)) {
            return false;
        }
        java.util.Comparator other = ((java.util.SortedSet) collection).comparator();
        if (other == null) {
            other = java.util.Comparator.naturalOrder();
        }
        return comparator.equals(other);
    }

    /** The most checkpoints the gap between the two weights allows (0 to 10). */
    public static int maxIndex(MeasureUnit unit, float weight, float otherWeight) {
        return countCheckpoints(unit, weight, otherWeight);
    }

    /**
     * The checkpoints a new goal gets before the user picks: about half of the most allowed,
     * rounded up, so there is at least one whenever any fit.
     */
    public static int defaultIndex(MeasureUnit unit, float startWeight, float weight) {
        final int max = countCheckpoints(unit, startWeight, weight);
        return (max + 1) / 2;
    }

    /**
     * The distance between neighbouring checkpoints when count of them split the way from from to
     * to evenly: for example 90 to 80 with 3 checkpoints gives -2.5.
     */
    public static float lerp(float from, float to, int count) {
        return (to - from) / (count + 1);
    }

    /** Index of the named result column of the statement, or -1 when it has none. */
    public static int getColumnIndex(DbStatement statement, String name) {
        final int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        // Room also finds a column that the query wrote with backticks.
        final String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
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
