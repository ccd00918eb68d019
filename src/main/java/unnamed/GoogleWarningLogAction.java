package unnamed;

import android.util.Log;

/**
 * Writes a log line about a Google Play Billing answer, built only when the log level lets it
 * through. The kind says what was answered: 0 a failed call that is retried, 1 a call answered
 * with a code that is only logged, 2 and 3 a second answer to a call that was already answered.
 */
public final class GoogleWarningLogAction implements Runnable {
    public final Object level;
    public final BillingResponse response;
    public final int kind;

    public GoogleWarningLogAction(Object level, BillingResponse response, int kind) {
        this.level = level;
        this.response = response;
        this.kind = kind;
    }

    public String getMessage() {
        switch (kind) {
            case 0:
                return "Billing call failed, retrying: " + response;
            case 1:
                return "Billing call returned: " + response;
            default:
                return "Billing answered more than once; ignoring the later answer: " + response;
        }
    }

    public void log() {
        Log.w("[Purchases] - " + level, getMessage());
    }

    @Override
    public void run() {
        log();
    }
}
