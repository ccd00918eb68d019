package unnamed;

import android.os.Bundle;

/**
 * What the app hands the measurement service when it starts it: whether collection is on, since
 * when, for which app id, and the manifest metadata (read by AnalyticsConfig).
 */
public final class AnalyticsSettings {
    public final boolean enabled;
    public final long timestamp;
    public final String appId;
    public final Bundle metadata;

    public AnalyticsSettings(boolean enabled, long timestamp, String appId, Bundle metadata) {
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.appId = appId;
        this.metadata = metadata;
    }
}
