package unnamed;

/** Thrown for a malformed log format string. */
public class zzabo extends IllegalArgumentException {
    public zzabo(String message) {
        super(message);
    }

    /**
     * The message for an error in the format string between start and end (end -1 means at the
     * single character at start), with the string and a pointer to the place.
     */
    public static String c(int start, int end, String message, String formatString) {
        if (end < 0) {
            end = start + 1;
        }
        StringBuilder sb = new StringBuilder(message).append(": ");
        if (start > 0) {
            sb.append("...");
        }
        sb.append(formatString, Math.max(0, start - 5), Math.min(formatString.length(), end + 5));
        return sb.toString();
    }
}
