package unnamed;

import android.content.Intent;
import android.os.Bundle;

/** Reads the billing response from a result intent of the Play billing flow. */
public final class BillingLogger {
    /** Log level of the billing library (Log.WARN). */
    public static final int logLevel = 5;

    private BillingLogger() {
    }

    /** The response code and debug message the intent carries; an intent without them gives code 6 (ERROR). */
    public static BillingResponse parseResult(Intent intent, String tag) {
        if (intent == null) {
            return new BillingResponse(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return new BillingResponse(6, "An internal error occurred.");
        }
        Object code = extras.get("RESPONSE_CODE");
        int responseCode = code instanceof Integer ? (Integer) code : 6;
        return new BillingResponse(responseCode, extras.getString("DEBUG_MESSAGE", ""));
    }
}
