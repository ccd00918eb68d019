package unnamed;

/** Settings of the billing controller: the tag under which purchases are reported by default. */
public final class BillingSettings {
    public final String defaultTag;

    public BillingSettings(String defaultTag) {
        this.defaultTag = defaultTag;
    }
}
