package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A scope that work is launched in (a coroutine scope): its context holds the job that cancelling
 * the scope cancels, and the dispatcher the work runs on.
 */
public interface TaskScope extends CoroutineScope {
}
