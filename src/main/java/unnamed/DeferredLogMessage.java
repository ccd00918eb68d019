package unnamed;

import android.util.Log;

/**
 * A RevenueCat log line that is only built when its level is enabled: the level's emoji tags, then
 * the message. Kind 1 is "receipts that failed" (the message lists them).
 */
public final class DeferredLogMessage {
    public final LogLevel level;
    public final String message;
    public final int kind;

    public DeferredLogMessage(LogLevel level, String message, int kind) {
        this.level = level;
        this.message = message;
        this.kind = kind;
    }

    public final String build() {
        String prefix = String.join("", level.getTags());
        return kind == 1 ? prefix + " Error fetching receipts: " + message : prefix + " " + message;
    }

    public final void emit() {
        Log.w("[Purchases] - " + level.name(), build());
    }
}
