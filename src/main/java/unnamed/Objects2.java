package unnamed;

import com.bradevan.view.common.MeasureUnit;

import java.time.LocalDate;
import java.util.Locale;
import java.util.Objects;

/**
 * Small static helpers that the compiled code shares: null-safe equality, "lateinit" failures,
 * number bucketing for analytics, BMI and picker steps.
 */
public final class Objects2 {

    private Objects2() {
    }

    /** The serializer that also writes and reads null, around the given one. */
    public static KSerializer nullable(KSerializer serializer) {
        return serializer.getDescriptor().isNullable() ? serializer : new NullableSerializer(serializer);
    }

    public static KSerializer makeNullable(KSerializer serializer) {
        return nullable(serializer);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean d(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** A late-initialised property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void failNull(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }

    /** Font asset file names match a family key when the name without extension equals it. */
    public static boolean matches(Object candidate, Object key) {
        if (candidate instanceof String && key instanceof String) {
            String name = (String) candidate;
            int dot = name.lastIndexOf('.');
            return name.equals(key) || (dot > 0 && name.substring(0, dot).equals(key));
        }
        return Objects.equals(candidate, key);
    }

    /** One decimal place, as Rect.toString prints its edges. */
    public static String formatFloat(float value) {
        return String.format(Locale.US, "%.1f", value);
    }

    /**
     * Analytics values are reported in buckets: the value rounded to the nearest multiple of step,
     * as a whole number. E.g. step 5 turns 73.4 into "75"; step 1 turns -2.6 into "-3".
     */
    public static String formatWeight(int step, float value) {
        return String.valueOf(Math.round(value / step) * step);
    }

    public static String formatNumber(int step, float value) {
        return formatWeight(step, value);
    }

    public static String formatDecimal(int step, float value) {
        return formatWeight(step, value);
    }

    public static String round(int step, Float value) {
        return formatWeight(step, value);
    }

    /** Snaps a fraction in 0..1 to the nearest of steps equal parts. */
    public static float snap(int steps, float fraction) {
        float clamped = Math.max(0f, Math.min(1f, fraction));
        return Math.round(clamped * steps) / (float) steps;
    }

    public static boolean isNearZero(float value) {
        return Math.abs(value) < 1.0E-4f;
    }

    /** Smallest step of a weight picker in the unit: 0.1 for units shown with one decimal. */
    public static float getStep(MeasureUnit unit) {
        return (float) Math.pow(10, -unit.decimalPlaces);
    }

    /** BMI from a weight in kg and a height in cm. */
    public static float calculateBmi(float weightKg, float heightCm) {
        return DateTimeFormatUtils.calculateBmi(weightKg, heightCm);
    }

    public static LocalDate earliestDate(LocalDate[] dates) {
        return DateTimeFormatUtils.earliestDate(dates);
    }

    /**
     * Largest number of checkpoints for a goal: one per whole unit of the gap between the current
     * and the target weight (kg stored, shown in unit), at least 1 and at most 10.
     */
    public static int maxCheckpoints(MeasureUnit unit, float weightKg, float targetKg) {
        float gap = Math.abs(weightKg - targetKg) / unit.factor;
        return Math.max(1, Math.min(10, (int) Math.floor(gap)));
    }

    /**
     * A weight picker's configuration in the unit: the range (default 20 to 300 kg, converted) and
     * the current value (default 70 kg, converted), in steps of a tenth.
     */
    public static PickerConfig createPickerConfig(MeasureUnit unit, Float rangeStart, Float rangeEnd, Float current) {
        final float start = rangeStart != null ? rangeStart : 20f / unit.factor;
        final float end = rangeEnd != null ? rangeEnd : 300f / unit.factor;
        final float value = current != null ? current : 70f / unit.factor;
        return new PickerConfig((float) Math.floor(start), (float) Math.ceil(end), 0.1f, value, unit);
    }

    /**
     * The weights (kg) a goal of the weight plan may have: when losing, from the lowest sensible
     * weight (BMI 15 at the height in cm, or half the current weight while no height is known) up
     * to the current weight; when gaining, from the current weight up to the highest (BMI 40, or
     * one and a half times the current weight). The range spans at least one step of the unit.
     */
    public static Pair2 computeRange(Float heightCm, float currentKg, MeasureUnit unit, boolean lose) {
        final float metres = heightCm != null ? heightCm / 100f : 0f;
        final float step = getStep(unit) * unit.factor;
        if (lose) {
            final float lowest = metres > 0f ? 15f * metres * metres : currentKg / 2f;
            return new Pair2(Math.min(lowest, currentKg - step), currentKg);
        }
        final float highest = metres > 0f ? 40f * metres * metres : currentKg * 1.5f;
        return new Pair2(currentKg, Math.max(highest, currentKg + step));
    }

    /**
     * The part of range (kg) whose BMI at the height (cm) is healthy (18.5 to 24.9), or null while
     * no height is known or when none of the range is healthy.
     */
    public static Pair2 computeIdealRange(Float heightCm, Pair2 range, MeasureUnit unit, boolean lose) {
        if (heightCm == null || heightCm <= 0f) {
            return null;
        }
        final float metres = heightCm / 100f;
        final float from = Math.max((Float) range.first, 18.5f * metres * metres);
        final float to = Math.min((Float) range.second, 24.9f * metres * metres);
        return from <= to ? new Pair2(from, to) : null;
    }
}
