package unnamed;

import androidx.datastore.core.DataStore;

/**
 * Firebase Sessions' repository: the session data kept in a DataStore, the generator of new
 * sessions, and the session data last read (SessionLoadTask keeps it current and falls back to it
 * when the store can't be written).
 */
public final class SessionRepository {
	public final DataStore<SessionData> store;
	public final SessionIdGenerator idGenerator;
	public SessionData localSessionData;

	public SessionRepository(DataStore<SessionData> store, SessionIdGenerator idGenerator) {
		this.store = store;
		this.idGenerator = idGenerator;
		// Until the store has been read, the local data is a new session.
		this.localSessionData = new SessionData(idGenerator.newSessionId(null), null, null);
	}
}
