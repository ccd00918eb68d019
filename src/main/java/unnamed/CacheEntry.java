package unnamed;

import java.util.Date;

/**
 * One stored subscriber attribute: its key, its value, the adapter it came with, when it was set,
 * and whether it has been sent to the backend already (stale: nothing left to sync).
 */
public final class CacheEntry {
    public final SubscriberKey key;
    public final String value;
    public final PolymorphicAdapter kind;
    public final Date time;
    public final boolean stale;

    public CacheEntry(SubscriberKey key, String value, PolymorphicAdapter kind, Date time, boolean stale) {
        this.key = key;
        this.value = value;
        this.kind = kind;
        this.time = time;
        this.stale = stale;
    }
}
