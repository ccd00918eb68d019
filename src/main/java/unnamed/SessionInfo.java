/*
 * Immutable record of a session's ids, index, event timestamp, data collection status and
 * installation credentials. Two instances are compared field by field, and equals and hashCode
 * cover the same seven fields, so equal instances hash alike.
 */
package unnamed;

public final class SessionInfo {

    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final DataCollectionStatus dataCollectionStatus;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    public SessionInfo(
            String sessionId,
            String firstSessionId,
            int sessionIndex,
            long eventTimestampUs,
            DataCollectionStatus dataCollectionStatus,
            String firebaseInstallationId,
            String firebaseAuthenticationToken
    ) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionInfo)) return false;
        SessionInfo info = (SessionInfo)other;
        if (!Objects2.areEqual(sessionId, info.sessionId)) return false;
        if (!Objects2.areEqual(firstSessionId, info.firstSessionId)) return false;
        if (sessionIndex != info.sessionIndex) return false;
        if (eventTimestampUs != info.eventTimestampUs) return false;
        // These two fields are compared by calling equals on this instance's values, so both must
        // be non-null here; the other references go through the null-aware helper.
        if (!dataCollectionStatus.equals(info.dataCollectionStatus)) return false;
        if (!firebaseInstallationId.equals(info.firebaseInstallationId)) return false;
        if (!Objects2.areEqual(firebaseAuthenticationToken, info.firebaseAuthenticationToken)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on every reference field, so all of them must be non-null. Each step
        // multiplies by 31 before adding, so a field's weight depends on its position. For
        // example, two infos that differ only in sessionIndex, 1 against 2, get hashes that differ
        // by 31 to the fourth, 923521, because four more multiplications follow.
        int result = sessionId.hashCode();
        result = 31 * result + firstSessionId.hashCode();
        result = 31 * result + sessionIndex;
        // Long.hashCode folds the two 32-bit halves of the timestamp together with xor.
        result = 31 * result + Long.hashCode(eventTimestampUs);
        result = 31 * result + dataCollectionStatus.hashCode();
        result = 31 * result + firebaseInstallationId.hashCode();
        result = 31 * result + firebaseAuthenticationToken.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SessionInfo(sessionId=" + sessionId + ", firstSessionId=" + firstSessionId + ", sessionIndex=" + sessionIndex + ", eventTimestampUs=" + eventTimestampUs + ", dataCollectionStatus=" + dataCollectionStatus + ", firebaseInstallationId=" + firebaseInstallationId + ", firebaseAuthenticationToken=" + firebaseAuthenticationToken + ')';
    }
}
