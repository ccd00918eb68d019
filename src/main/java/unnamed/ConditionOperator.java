package unnamed;

/** How a paywall override condition compares its value: "=" (EQUALS) or "!=" (NOT_EQUALS). */
public enum ConditionOperator {
    EQUALS("="),
    NOT_EQUALS("!=");

    /** The operator's text in the paywall JSON. */
    public final String serialName;

    ConditionOperator(String serialName) {
        this.serialName = serialName;
    }
}
