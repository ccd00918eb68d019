package unnamed;

import java.time.LocalDateTime;

/**
 * One alarm to set: when (local time), a tag for logs (e.g. "OFFER_START"), the PendingIntent to
 * fire, and whether the time must be exact.
 */
public final class ScheduledTrigger {
    public final LocalDateTime time;
    public final String tag;
    public final PendingIntentProvider intentProvider;
    public final boolean exact;

    public ScheduledTrigger(LocalDateTime time, String tag, PendingIntentProvider intentProvider, boolean exact) {
        this.time = time;
        this.tag = tag;
        this.intentProvider = intentProvider;
        this.exact = exact;
    }
}
