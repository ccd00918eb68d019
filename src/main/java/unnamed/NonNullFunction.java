/*
 * A Kotlin coroutine continuation whose body hands the resumed result to FieldOps.throwOnFailure
 * and then returns that same result unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class NonNullFunction extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        FieldOps.throwOnFailure(obj);
        return obj;
    }

    public NonNullFunction(Continuation parent) {
        super(parent);
    }
}
