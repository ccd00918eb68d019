/*
 * Callback taking a value and a Kotlin Continuation, returning an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendAction2 {
    Object invoke(Object result, Continuation completion);
}
