package unnamed;

public final class SessionDetails {
    public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();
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
        // Combines the same four fields that equals compares, so equal objects hash alike. A null
        // sessionId throws here even though equals accepts it.
        return Long.hashCode(this.sessionStartTimestampUs) + MiscUtils2.hashCombineInt(this.sessionIndex, HashUtils.hashCombineString(this.sessionId.hashCode() * 31, this.firstSessionId, 31), 31);
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ")";
    }

    /**
     * Deserializing constructor. Each of the four fields sets one of the low four bits of seen,
     * and all four are required. For example, seen = 7 is missing one and is reported. If
     * reporting returns, throw null still aborts with a NullPointerException.
     */
    public SessionDetails(int seen, String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        if (15 != (seen & 15)) {
            SerialUtils.reportMissingFields(seen, 15, SessionDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }
}
