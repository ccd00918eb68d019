// moved from SessionDetails (kotlinx.serialization companion and deserializing constructor of Firebase Sessions' SessionDetails; nothing calls them), lines 4, 42-57
    public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();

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
