package unnamed;

/** Limits of notification text (NotificationCompat's limitCharSequenceLength). */
public final class NotificationText {
    /** Longest text a notification keeps; longer text is cut to this length. */
    public static final int MAX_LENGTH = 5 * 1024;

    private NotificationText() {
    }

    public static CharSequence limitText(CharSequence text) {
        if (text == null) {
            return null;
        }
        return text.length() > MAX_LENGTH ? text.subSequence(0, MAX_LENGTH) : text;
    }
}
