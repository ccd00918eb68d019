/*
 * Recurrence kinds paired with integer ids 1 to 3. UNKNOWN carries null, so callers of
 * getIdentifier must handle a null Integer.
 */
package unnamed;

public enum RecurrenceType {
    INFINITE_RECURRING(1),
    FINITE_RECURRING(2),
    NON_RECURRING(3),
    UNKNOWN(null);

    private final Integer identifier;

    private RecurrenceType(Integer identifier) {
        this.identifier = identifier;
    }

    public final Integer getIdentifier() {
        return this.identifier;
    }
}
