package unnamed;

import android.app.PendingIntent;
import android.content.Context;

/**
 * Implementers build the PendingIntent from the context supplied on each call.
 */
public interface PendingIntentProvider {
    /**
     * Creates the PendingIntent for the given context.
     */
    PendingIntent createPendingIntent(Context context);
}
