/*
 * Holds the identifiers, index and start timestamp of one session as an immutable value with
 * field-wise equality and hashing.
 */
package unnamed;

public final class SessionDetails {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long sessionStartTimestampUs;

    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    @Override
    public final boolean equals(Object obj) {
        // Instances are equal when all four fields match; the two ids are compared through
        // Objects2.equal.
        if (this != obj) {
            if (obj instanceof SessionDetails) {
                SessionDetails sessionDetails = (SessionDetails) obj;
                if (Objects2.equal(this.sessionId, sessionDetails.sessionId) && Objects2.equal(this.firstSessionId, sessionDetails.firstSessionId) && this.sessionIndex == sessionDetails.sessionIndex && this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds sessionId, then firstSessionId and then sessionIndex with multiplier 31, and adds
        // the timestamp's hash. It uses the same four fields as equals, so equal instances hash
        // alike.
        return Long.hashCode(this.sessionStartTimestampUs) + MiscUtils2.hashCombineInt(this.sessionIndex, HashUtils.hashCombineString(this.sessionId.hashCode() * 31, this.firstSessionId, 31), 31);
    }

    @Override
    public final String toString() {
        // Lists every field by name, in declaration order.
        return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ")";
    }
}
