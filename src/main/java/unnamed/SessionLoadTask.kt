/*
 * Mode 0 collects the session store's data, and a read failure is replaced by a fresh SessionData
 * with a new session id. Any other mode updates the stored data through SessionUpdate.
 */
package unnamed

// unnamed.Unit (a first-commit class) would otherwise hide kotlin.Unit in this package.
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class SessionLoadTask(val session: SessionRepository, val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val data: Flow<Any?> = session.store.data
                data.catch(RetryStepCoroutine(session, 1)).collect(SessionStateCollector(2, session))
            }
            else -> {
                try {
                    session.store.updateData(SessionUpdate(session, 0))
                } catch (caughtException: Exception) {
                    caughtException.message
                    val current = session.localSessionData
                    session.localSessionData = SessionData.copy(current, null, EventTime.now(), null, 5)
                }
            }
        }
    }
}
