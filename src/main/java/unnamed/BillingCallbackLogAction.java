package unnamed;

import android.util.Log;

/** Logs the state of a billing connection: kind 1 connected, kind 2 a reconnect is being scheduled. */
public final class BillingCallbackLogAction {
    public final LogLevel level;
    public final BillingCallback callback;
    public final int kind;

    public BillingCallbackLogAction(LogLevel level, BillingCallback callback, int kind) {
        this.level = level;
        this.callback = callback;
        this.kind = kind;
    }

    public void log() {
        String text = kind == 1 ? "Billing Service Setup finished" : "Billing Service disconnected, scheduling a reconnection";
        Log.d("[Purchases] - " + level.name(), String.join("", level.getTags()) + " " + text);
    }
}
