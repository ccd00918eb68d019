/*
 * Immutable record that pairs a parcelable configuration with a name and a timestamp, all set once
 * by the constructor.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TimedEntry {
    public final AbstractSafeParcelable config;
    public final String name;
    public final long timestamp;

    public TimedEntry(AbstractSafeParcelable config, String name, long timestamp) {
        this.config = config;
        this.name = name;
        this.timestamp = timestamp;
    }
}
