/*
 * Result value carrying an int reason code; equality, hashing and the text form depend on that
 * code alone.
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintResult {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    /**
     * Two instances with the same reason, e.g. 2 and 2, are equal.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConstraintsNotMet)) return false;
        return this.reason == ((ConstraintsNotMet) other).reason;
    }

    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    public final String toString() {
        return Logger3.appendField(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
