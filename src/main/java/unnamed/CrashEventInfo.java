package unnamed;

import java.util.Map;

/** A non-fatal event: the session it belongs to, when it happened (seconds) and its custom data. */
public final class CrashEventInfo {
    public final String sessionId;
    public final long timestampSeconds;
    public final Map data;

    public CrashEventInfo(String sessionId, long timestampSeconds, Map data) {
        this.sessionId = sessionId;
        this.timestampSeconds = timestampSeconds;
        this.data = data;
    }
}
