package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** A coroutine context to build scopes from; DEFAULT is the empty context. */
public final class CoroutineScopeHolder {
    public static final CoroutineScopeHolder DEFAULT = new CoroutineScopeHolder(EmptyCoroutineContext.INSTANCE);

    public final CoroutineContext context;

    public CoroutineScopeHolder(CoroutineContext context) {
        this.context = context;
    }
}
