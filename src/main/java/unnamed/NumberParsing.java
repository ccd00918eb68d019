package unnamed;

import java.util.regex.Pattern;

/**
 * Whether a JSON number text can be read as a float without losing anything: a decimal number of
 * at most 7 significant digits, or one of NaN and the infinities.
 */
public final class NumberParsing {
    private static final Pattern FLOAT = Pattern.compile("[+-]?(\\d{1,7}(\\.\\d*)?|\\.\\d{1,7})([eE][+-]?\\d{1,2})?|[+-]?(NaN|Infinity)");

    private NumberParsing() {
    }

    public static boolean isFloatString(String text) {
        if (!FLOAT.matcher(text).matches()) {
            return false;
        }
        final String digits = text.replaceAll("[eE].*$", "").replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        if (text.endsWith("NaN") || text.endsWith("Infinity")) {
            return true;
        }
        final float value = Float.parseFloat(text);
        return digits.length() <= 7 && !Float.isInfinite(value) && (value != 0f || digits.isEmpty());
    }

    private static final Pattern DOUBLE = Pattern.compile("[+-]?(NaN|Infinity|((\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?))");

    /** The number the text spells, or null when it is no plain decimal number (as Kotlin's toDoubleOrNull). */
    public static Double toDoubleOrNull(String text) {
        if (!DOUBLE.matcher(text).matches()) {
            return null;
        }
        return Double.parseDouble(text);
    }
}
