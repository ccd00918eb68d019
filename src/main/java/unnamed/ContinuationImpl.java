package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Base of the decompiled suspend-function state machines in this package: each subclass keeps its
 * label, result and spilled locals and re-enters its suspend function from invokeSuspend. It is
 * Kotlin's own ContinuationImpl (the decompiled sources name it without its package).
 * (ConfigSyncRepository.fetchAndVerifyConfig is Kotlin source, so kotlinc makes its continuation.)
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
