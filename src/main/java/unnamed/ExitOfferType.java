package unnamed;

/** How a paywall exit offer was reached; getValue is the name sent with paywall events. */
public enum ExitOfferType {
    DISMISS("dismiss");

    private final String value;

    ExitOfferType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
