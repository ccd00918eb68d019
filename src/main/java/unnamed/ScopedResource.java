/*
 * Closeable resource that runs a boolean-flagged function as a coroutine-style call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ScopedResource extends AutoCloseable {
    Object execute(boolean flag, ObjectPairFunction function, ContinuationImpl continuation);
}
