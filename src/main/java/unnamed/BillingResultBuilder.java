package unnamed;

/** Builds a billing result: response code (0 OK, 6 error, ...) and a debug message. */
public final class BillingResultBuilder {
    public int responseCode;
    public String debugMessage = "";

    public final BillingResponse build() {
        return new BillingResponse(responseCode, debugMessage);
    }
}
