package unnamed;

/** Package types of an offering; a() is the identifier RevenueCat uses for each. */
public enum aj4 {
    UNKNOWN(null),
    CUSTOM(null),
    LIFETIME("$rc_lifetime"),
    ANNUAL("$rc_annual"),
    SIX_MONTH("$rc_six_month"),
    THREE_MONTH("$rc_three_month"),
    TWO_MONTH("$rc_two_month"),
    MONTHLY("$rc_monthly"),
    WEEKLY("$rc_weekly");

    private final String identifier;

    aj4(String identifier) {
        this.identifier = identifier;
    }

    public String a() {
        return identifier;
    }
}
