/*
 * Kotlin suspend lambda taking two parameters, where caseIndex picks one of three behaviours.
 * Cases 0 and 1 read a ValueHolder's value and return the function's result on it. Any other value
 * passes a MutablePreferences to the function and returns Unit. invoke creates a fresh copy that
 * holds the first argument as capturedValue and the second as its completion, then runs
 * invokeSuspend on the copy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuspendLambdaWrapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed per instance. Both constructors store it, and the two-argument one always stores 2.
     */
    public final int caseIndex;
    public final Function1 function;
    /**
     * Set by create on the new copy, never on the instance invoke is called on.
     */
    public Object capturedValue;

    public SuspendLambdaWrapper(Function1 function, Continuation completion) {
        // Arity 2 matches the value and the continuation passed to invoke.
        super(2, completion);
        this.caseIndex = 2;
        this.function = function;
    }

    public SuspendLambdaWrapper(Continuation completion, Function1 function, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.function = function;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Unit unit = Unit.INSTANCE;
        switch(this.caseIndex) {
            case 0:
                ValueHolder first0 = (ValueHolder) param1;
                // A new instance for each call keeps one call's captured value out of another.
                return ((SuspendLambdaWrapper) create(first0, (Continuation) param2)).invokeSuspend(unit);
            case 1:
                ValueHolder first1 = (ValueHolder) param1;
                return ((SuspendLambdaWrapper) create(first1, (Continuation) param2)).invokeSuspend(unit);
            default:
                MutablePreferences first2 = (MutablePreferences) param1;
                ((SuspendLambdaWrapper) create(first2, (Continuation) param2)).invokeSuspend(unit);
                // The result of invokeSuspend above is dropped, so this branch always returns
                // Unit.
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Function1 transformFunction = this.function;
        switch(this.caseIndex) {
            case 0:
                SuspendLambdaWrapper instance0 = new SuspendLambdaWrapper(completion, transformFunction, 0);
                instance0.capturedValue = value;
                return instance0;
            case 1:
                SuspendLambdaWrapper instance1 = new SuspendLambdaWrapper(completion, transformFunction, 1);
                instance1.capturedValue = value;
                return instance1;
            default:
                // This constructor fixes caseIndex at 2, so for example a caseIndex of 5 yields a
                // copy with 2. Both values land in the default branch, so the behaviour is the
                // same.
                SuspendLambdaWrapper instance2 = new SuspendLambdaWrapper(transformFunction, completion);
                instance2.capturedValue = value;
                return instance2;
        }
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        Function1 transformFunction = this.function;

        switch(this.caseIndex) {
            case 0:
                // Called with the resume value before the captured value is touched.
                FieldOps.throwOnFailure(suspendResult);
                ValueHolder holder0 = (ValueHolder) this.capturedValue;
                // getClass makes a null holder fail with NullPointerException before getValue is
                // called.
                holder0.getClass();
                return transformFunction.invoke(holder0.getValue());
            case 1:
                FieldOps.throwOnFailure(suspendResult);
                ValueHolder holder1 = (ValueHolder) this.capturedValue;
                holder1.getClass();
                return transformFunction.invoke(holder1.getValue());
            default:
                FieldOps.throwOnFailure(suspendResult);
                MutablePreferences preferences = (MutablePreferences) this.capturedValue;
                // The function's return value is ignored, and Unit is returned instead.
                transformFunction.invoke(preferences);
                return Unit.INSTANCE;
        }
    }
}
