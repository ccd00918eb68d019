/*
 * An immutable value that holds the time per page and the transition time for automatic paging,
 * plus an optional transition. Equality and the hash cover all three fields. The constructor takes
 * a bitmask of the fields seen during deserialization along with the values, and it rejects input
 * that lacks either time.
 */
package unnamed;

public final class AutoAdvancePages {
    public static final SerializerHolder6 Companion = new SerializerHolder6();
    public final int msTimePerPage;
    public final int msTransitionTime;
    public final ScreenTransition transitionType;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AutoAdvancePages) {
            if (this.msTimePerPage == ((AutoAdvancePages) other).msTimePerPage) {
                if (this.msTransitionTime == ((AutoAdvancePages) other).msTransitionTime) {
                    return this.transitionType == ((AutoAdvancePages) other).transitionType;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31. A null transition contributes 0, so two
        // instances with equal times and no transition hash the same.
        return (this.msTimePerPage * 31 + this.msTransitionTime) * 31 + (this.transitionType == null ? 0 : this.transitionType.hashCode());
    }

    @Override
    public final String toString() {
        return "AutoAdvancePages(msTimePerPage=" + this.msTimePerPage + ", msTransitionTime=" + this.msTransitionTime + ", transitionType=" + this.transitionType + ')';
    }

    /**
     * Bits 1 and 2 must both be set for the two time fields, and bit 4 marks the transition. For
     * example, 7 keeps the given transition, 3 stores null, and 5 or 6 fails.
     */
    public AutoAdvancePages(int seenFields, int msTimePerPage, int msTransitionTime, ScreenTransition transitionType) {
        // both required fields must be present
        if (3 != (seenFields & 3)) {
            SerialUtils.throwMissingFields(seenFields, 3, AutoAdvancePagesSerializer.INSTANCE.getDescriptor());
            // Ends the branch so that the final fields need no assignment here. If
            // throwMissingFields returned normally, this line would throw a NullPointerException.
            throw null;
        } else {
            this.msTimePerPage = msTimePerPage;
            this.msTransitionTime = msTransitionTime;
            // Without bit 4 the transition argument is ignored and null is stored, whatever the
            // caller passed.
            if ((seenFields & 4) == 0) {
                this.transitionType = null;
            } else {
                this.transitionType = transitionType;
            }

        }
    }
}
