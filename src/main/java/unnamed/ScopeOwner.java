package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Owns a coroutine scope; its context holds the scope's job, under the job key. */
public interface ScopeOwner {
    CoroutineContext getScopeContext();
}
