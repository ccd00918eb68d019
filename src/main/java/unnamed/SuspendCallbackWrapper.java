/*
 * Adapts a Subscription to SuspendAction2: invoke forwards the continuation and value to deliver,
 * passes on COROUTINE_SUSPENDED when it is returned, and otherwise returns sw6.a.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallbackWrapper implements SuspendAction2 {
    public final Subscription delegate;

    public SuspendCallbackWrapper(ResultSink resultSink) {
        this.delegate = resultSink;
    }

    @Override
    public final Object invoke(Object value, Continuation continuation) {
        Object result = this.delegate.deliver(continuation, value);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : sw6.a;
    }
}
