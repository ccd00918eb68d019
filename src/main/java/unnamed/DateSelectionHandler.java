package unnamed;

/** Handles the choice of a date on the screen its host shows. */
public class DateSelectionHandler {
    public final ActivityHolder host;

    public DateSelectionHandler(ActivityHolder host) {
        this.host = host;
    }

    /** Holds the screen (e.g. the photo comparison) that a chosen date is set on. */
    public static class ActivityHolder {
        public final android.app.Activity activity;

        public ActivityHolder(android.app.Activity activity) {
            this.activity = activity;
        }
    }
}
