package unnamed;

import java.util.Locale;

/** BMI arithmetic and formatting. */
public final class BmiUtils {
    private BmiUtils() {
    }

    /** BMI from a weight in kg and a height in cm: weight / height(m)^2 to one decimal; 0 without a height. */
    public static float calculateBmi(float weightKg, float heightCm) {
        if (heightCm <= 0f) {
            return 0f;
        }
        final float meters = heightCm / 100f;
        return NumberRounding.round(1, weightKg / (meters * meters));
    }

    /** The value with one decimal in the current locale, e.g. 24.7. */
    public static String formatOneDecimal(float value) {
        return String.format(LocaleUtils.getLocale(), "%.1f", value);
    }
}
