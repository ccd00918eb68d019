package unnamed;

import android.util.Log;

/** Logs a fixed billing message chosen by index; 6: a reconnection is already scheduled. */
public final class IndexedLogAction {
    public final LogLevel level;
    public final int index;

    public IndexedLogAction(LogLevel level, int index) {
        this.level = level;
        this.index = index;
    }

    public void log() {
        String text = index == 6 ? "Billing Service reconnection already scheduled" : "Billing message " + index;
        Log.w("[Purchases] - " + level.name(), String.join("", level.getTags()) + " " + text);
    }
}
