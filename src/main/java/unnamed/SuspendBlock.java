package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the bundled code's suspend lambdas: a suspend block of the given arity whose body is
 * invokeSuspend, resumed through its completion continuation.
 */
public abstract class SuspendBlock extends SuspendLambda {

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
