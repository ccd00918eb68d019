package unnamed;

import android.util.Log;

/** A RevenueCat billing error line; kind 4: purchases updated reported more than once. */
public final class BillingErrorMessage {
    public final LogLevel level;
    public final BillingResponse result;
    public final int kind;

    public BillingErrorMessage(LogLevel level, BillingResponse result, int kind) {
        this.level = level;
        this.result = result;
        this.kind = kind;
    }

    public String build() {
        String line = String.join("", level.getTags()) + " BillingWrapper purchases listener called more than once. Response: " + result;
        Log.e("[Purchases] - " + level.name(), line);
        return line;
    }
}
