package unnamed;

import android.util.Log;

/** A RevenueCat debug line built only when its level is enabled; kind 7: no purchases were updated. */
public final class DebugMessage {
    public final LogLevel level;
    public final int kind;

    public DebugMessage(LogLevel level, int kind) {
        this.level = level;
        this.kind = kind;
    }

    public String build() {
        String text = kind == 7 ? "Purchases updated with no purchases" : "Debug";
        String line = String.join("", level.getTags()) + " " + text;
        Log.d("[Purchases] - " + level.name(), line);
        return line;
    }
}
