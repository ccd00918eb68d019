package unnamed;

/** A coroutine context held by a task (the context its work runs in). */
public interface CoroutineContextRef extends kotlin.coroutines.CoroutineContext {
}
