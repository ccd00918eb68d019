package unnamed;

/** The store's country (ISO 3166 code) that the user buys in. */
public final class StorefrontResult {
    public final String countryCode;

    public StorefrontResult(String countryCode) {
        this.countryCode = countryCode;
    }
}
