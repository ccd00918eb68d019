/*
 * Holds the fixed responses the app builds on its own side and turns a response code into its
 * constant name for logs. describe looks only at responseCode and ignores the debug message.
 */
package unnamed;

/** Billing responses the app reports itself, and a description of a response code. */
public final class BillingResults {
    /**
     * These three share their codes (-1, -2, 5) with the matching describe cases, so
     * describe(SERVICE_DISCONNECTED) gives "SERVICE_DISCONNECTED".
     */
    public static final BillingResponse SERVICE_DISCONNECTED = new BillingResponse(-1, "Service connection is disconnected.");
    public static final BillingResponse FEATURE_NOT_SUPPORTED = new BillingResponse(-2, "Feature is not supported.");
    public static final BillingResponse DEVELOPER_ERROR = new BillingResponse(5, "Developer error.");

    private BillingResults() {
    }

    /**
     * A code with no case falls through to the default, for example 10 gives "Unknown response
     * code: 10", and so do 9 and 11.
     */
    public static String describe(BillingResponse response) {
        switch (response.responseCode) {
            case -3: return "SERVICE_TIMEOUT";
            case -2: return "FEATURE_NOT_SUPPORTED";
            case -1: return "SERVICE_DISCONNECTED";
            case 0: return "OK";
            case 1: return "USER_CANCELED";
            case 2: return "SERVICE_UNAVAILABLE";
            case 3: return "BILLING_UNAVAILABLE";
            case 4: return "ITEM_UNAVAILABLE";
            case 5: return "DEVELOPER_ERROR";
            case 6: return "ERROR";
            case 7: return "ITEM_ALREADY_OWNED";
            case 8: return "ITEM_NOT_OWNED";
            case 12: return "NETWORK_ERROR";
            default: return "Unknown response code: " + response.responseCode;
        }
    }
}
