package unnamed;

/**
 * The result of a Play Billing call: its response code (0 OK, 1 user cancelled, 2 service
 * unavailable, 3 billing unavailable, 6 error, 7 item already owned, -1 service disconnected,
 * -2 feature not supported) and a debug message. code and message are the same values under the
 * names some callers use.
 */
public final class BillingResponse {
    public final int responseCode;
    public final String debugMessage;
    public final int code;
    public final String message;

    public BillingResponse(int responseCode) {
        this(responseCode, "");
    }

    public BillingResponse(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.code = responseCode;
        this.message = debugMessage;
    }

    public static BillingResultBuilder newBuilder() {
        return new BillingResultBuilder();
    }

    @Override
    public final String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
