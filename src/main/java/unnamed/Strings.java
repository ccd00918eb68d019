package unnamed;

/** Reporting of states that should not happen (see Logger3) and small text and number helpers. */
public final class Strings {

    private Strings() {
    }

    public static void logError(String message) {
        Logger3.logError(message);
    }

    public static void warn(String message) {
        Logger3.warn(message);
    }

    public static void fail(String message) {
        Logger3.fail(message);
    }

    public static void report(String message) {
        Logger3.report(message);
    }

    public static void reportError(String message) {
        Logger3.reportError(message);
    }

    public static void reportUnexpected(String message) {
        Logger3.reportUnexpected(message);
    }

    /** The first n characters of the text (all of it when shorter). */
    public static String take(int n, String text) {
        return text.substring(0, Math.min(n, text.length()));
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }

    /** Hue sector of a colour whose largest component is not red: (a - b) / delta + offset. */
    public static float hueSegment(float a, float b, float delta, float offset) {
        return (a - b) / delta + offset;
    }
}
