/*
 * Value object holding session details, an optional background time and an optional per-process
 * data map, with equality and hashing over all three. copy follows the default-argument pattern,
 * where a bitmask picks which fields keep the current instance's values.
 */
package unnamed;

import java.util.Map;

public final class SessionData {
	public final SessionDetails sessionDetails;
	public final EventTime backgroundTime;
	public final Map processDataMap;

	public SessionData(SessionDetails sessionDetails, EventTime backgroundTime, Map processDataMap) {
		// sessionDetails is the one field checked for null here; the time and the map may be null,
		// and hashCode allows for that.
		sessionDetails.getClass();
		this.sessionDetails = sessionDetails;
		this.backgroundTime = backgroundTime;
		this.processDataMap = processDataMap;
	}

	/**
	 * Bit 1 keeps sessionDetails, bit 2 keeps backgroundTime and bit 4 keeps processDataMap; mask
	 * 5 keeps those two and takes the passed backgroundTime.
	 */
	public static SessionData copy(SessionData sessionData, SessionDetails sessionDetails, EventTime backgroundTime, Map processDataMap, int i) {
		if ((i & 1) != 0) {
			sessionDetails = sessionData.sessionDetails;
		}
		if ((i & 2) != 0) {
			backgroundTime = sessionData.backgroundTime;
		}
		if ((i & 4) != 0) {
			processDataMap = sessionData.processDataMap;
		}
		sessionData.getClass();
		sessionDetails.getClass();
		return new SessionData(sessionDetails, backgroundTime, processDataMap);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SessionData)) {
			return false;
		}
		SessionData other2 = (SessionData) other;
		if (!Objects2.areEqual(this.sessionDetails, other2.sessionDetails)) {
			return false;
		}
		if (!Objects2.areEqual(this.backgroundTime, other2.backgroundTime)) {
			return false;
		}
		if (!Objects2.areEqual(this.processDataMap, other2.processDataMap)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode = this.sessionDetails.hashCode() * 31;
		EventTime rawTime = this.backgroundTime;
		Map map = this.processDataMap;
		// Computes (details*31 + time)*31 + map, using 0 for a null time or map; the time
		// contributes Long.hashCode of its raw value.
		return (map != null ? map.hashCode() : 0) + ((hashCode + (rawTime == null ? 0 : Long.hashCode(rawTime.value))) * 31);
	}

	@Override
	public final String toString() {
		return "SessionData(sessionDetails=" + this.sessionDetails + ", backgroundTime=" + this.backgroundTime + ", processDataMap=" + this.processDataMap + ")";
	}
}
