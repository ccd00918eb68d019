package unnamed;

/** The kind of an offering's package; the predefined ones have a fixed package identifier. */
public enum PackageType {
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

    PackageType(String identifier) {
        this.identifier = identifier;
    }

    /** The package identifier of this kind, or null for UNKNOWN and CUSTOM. */
    public final String identifier() {
        return this.identifier;
    }
}
