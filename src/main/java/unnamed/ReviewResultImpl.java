package unnamed;

import android.app.PendingIntent;

/** Review outcome: skipped when no review flow is shown, else the intent that shows it. */
public final class ReviewResultImpl implements ReviewResult {
    public final boolean skipped;
    public final PendingIntent confirmationIntent;

    public ReviewResultImpl(PendingIntent confirmationIntent, boolean skipped) {
        this.confirmationIntent = confirmationIntent;
        this.skipped = skipped;
    }
}
