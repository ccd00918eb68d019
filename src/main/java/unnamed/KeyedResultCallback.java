package unnamed;

import java.util.List;

/**
 * Hands the outcome of the one call started for a key of a CallbackRegistry to every callback
 * waiting on that key: a result through fire, an error to each one's onFailure. Either way the
 * key's callbacks are taken out, so each hears once.
 */
public final class KeyedResultCallback implements ResultCallback {
    public final CallbackRegistry registry;
    public final CallbackKey key;

    public KeyedResultCallback(CallbackRegistry registry, CallbackKey key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final void onResult(Object result) {
        this.registry.fire(this.key, result);
    }

    @Override
    public final void onError(Object error) {
        List waiting = (List) this.registry.listenersByKey.remove(this.key);
        if (waiting != null) {
            for (Object callback : waiting) {
                ((ResultCallback) callback).onFailure(error);
            }
        }
    }
}
