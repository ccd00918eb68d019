/*
 * Suspend lambda that takes an integer and answers whether it is positive: invoke builds a fresh
 * instance through create, which stores the number in count, then runs invokeSuspend on that
 * instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CounterCoroutine extends TypedElement implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int count;

    @Override
    public final Object invoke(Object value, Object completion) {
        int intValue = ((Number) value).intValue();
        return ((CounterCoroutine) create(intValue, (Continuation) completion)).invokeSuspend(UnitValue.UNIT);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        CounterCoroutine counterCoroutine = new CounterCoroutine(2, completion);
        // Unboxing goes through Number, so any numeric box is accepted; a non-Number argument
        // throws ClassCastException.
        int covariantCast = ((Number) obj).intValue();
        counterCoroutine.count = covariantCast;
        return counterCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FieldOps.throwOnFailure(result);
        boolean z;
        // Zero and negatives give false; for example 3 gives true and 0 gives false.
        if (count > 0) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    public CounterCoroutine(int arity, Continuation coroutineContext) {
        super(arity, coroutineContext);
    }
}
