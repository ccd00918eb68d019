/*
 * Base for coroutine-backed lambdas that stores a fixed count, reports it as the function's arity,
 * and renders itself as a lambda while it has no completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class IndexedValueHolder extends ContinuationImpl implements FunctionBase {
    public final int index;

    public IndexedValueHolder(int i, Continuation coroutineParent) {
        super(coroutineParent);
        this.index = i;
    }

    @Override
    public final int getArity() {
        // Returns the value given at construction unchanged.
        return this.index;
    }

    @Override
    public final String toString() {
        // Without a completion the description is the rendered lambda; otherwise the base toString is
        // used.
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
