package unnamed;

public final class CounterCoroutine extends TypedElement implements ObjectPairFunction {
    public int count;

    /**
     * Builds a fresh instance holding the int value and runs it at once. It yields true only for a
     * count above zero, so zero and negative values give false.
     */
    @Override
    public final Object combine(Object value, Object completion) {
        int intValue = ((Number) value).intValue();
        return ((CounterCoroutine) create((CoroutineContext) completion, intValue)).invokeSuspend(UnitValue.UNIT);
    }

    @Override
    public final CoroutineContext create(CoroutineContext completion, Object obj) {
        CounterCoroutine counterCoroutine = new CounterCoroutine(2, completion);
        int covariantCast = ((Number) obj).intValue();
        counterCoroutine.count = covariantCast;
        return counterCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FieldOps.throwOnFailure(result);
        boolean z;
        if (count > 0) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    public CounterCoroutine(int arity, CoroutineContext coroutineContext) {
        super(arity, coroutineContext);
    }
}
