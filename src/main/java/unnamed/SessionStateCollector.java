package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the stored session data of a SessionRepository: each value read becomes the
 * repository's local session data. (SessionLoadTask builds it with kind 2; no other kind is
 * built.)
 */
public final class SessionStateCollector implements FlowCollector<Object> {
	public final int kind;
	public final SessionRepository session;

	public SessionStateCollector(int kind, SessionRepository session) {
		this.kind = kind;
		this.session = session;
	}

	@Override
	public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
		session.localSessionData = (SessionData) value;
		return kotlin.Unit.INSTANCE;
	}
}
