package unnamed;

import java.util.UUID;

/**
 * Makes the details of a new Firebase session: a fresh id, the first id and index carried on from
 * the current session.
 */
public final class SessionIdGenerator {

	/**
	 * The next session after current (null when there is none): its id is a random UUID without
	 * dashes, the first session id stays that of the first session (or is the new id), the index
	 * counts up from 0, and it starts now (microseconds).
	 */
	public final SessionDetails newSessionId(SessionDetails current) {
		final String sessionId = UUID.randomUUID().toString().replace("-", "").toLowerCase();
		final String firstSessionId = current != null ? current.firstSessionId : sessionId;
		final int sessionIndex = current != null ? current.sessionIndex + 1 : 0;
		return new SessionDetails(sessionId, firstSessionId, sessionIndex, System.currentTimeMillis() * 1000L);
	}
}
