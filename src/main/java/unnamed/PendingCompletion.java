package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** A job that callers wait on until it is completed with a value. */
public final class PendingCompletion {
    public final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);

    public final boolean complete(Object value) {
        return this.deferred.complete(value);
    }
}
