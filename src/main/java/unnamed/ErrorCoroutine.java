/*
 * Three-argument suspend callback whose combine ignores the scope and throwable, builds a new
 * instance for the given continuation and runs it immediately; running it lowers the observer's
 * shared observerCount by one.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ErrorCoroutine extends TypedElement implements Combiner3 {
    public final RoomFlowDelegate observer;

    public ErrorCoroutine(RoomFlowDelegate roomFlowObserver, Continuation coroutineContext) {
        super(3, coroutineContext);
        this.observer = roomFlowObserver;
    }

    @Override
    public final Object combine(Object coroutineScope, Object throwable, Object coroutineContext) {
        SuspendAction2 scope = (SuspendAction2) coroutineScope;
        Throwable th = (Throwable) throwable;
        Continuation coroutineContext2 = (Continuation) coroutineContext;
        ErrorCoroutine errorCoroutine = new ErrorCoroutine(this.observer, coroutineContext2);
        UnitValue unitValue = UnitValue.UNIT;
        errorCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FieldOps.throwOnFailure(result);
        // decrementAndGet keeps the change atomic when several callbacks finish on different
        // threads.
        this.observer.observerCount.decrementAndGet();
        return UnitValue.UNIT;
    }
}
