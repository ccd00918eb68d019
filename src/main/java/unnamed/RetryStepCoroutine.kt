package unnamed

// unnamed.Unit (a first-commit class) would otherwise hide kotlin.Unit in this package.
import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 maps each value through target and emits it. Other modes treat value as the error.
 */
class RetryStepCoroutine(val target: Any?, val mode: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                val transform = target as suspend (Any?) -> Any?
                val result = transform(value)
                collector.emit(result)
            }
            else -> {
                // The error is not rethrown; the flow continues with a new session.
                val error = value as Throwable
                // Fall back to a fresh session when reading fails.
                val fresh = SessionData((target as SessionRepository).idGenerator.newSessionId(null), null, null)
                error.message
                collector.emit(fresh)
            }
        }
    }
}
