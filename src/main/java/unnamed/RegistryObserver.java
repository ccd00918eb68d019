package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Follows the lifecycle of the owner that registered callbacks under a key in a CallbackRegistry,
 * and drops that key's callbacks when the owner is destroyed, so they are not called afterwards.
 */
public final class RegistryObserver implements LifecycleEventObserver {
    public final CallbackRegistry registry;
    public final CallbackKey key;
    public final CallbackOwner owner;

    public RegistryObserver(CallbackRegistry registry, CallbackKey key, CallbackOwner owner) {
        this.registry = registry;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            registry.listenersByKey.remove(key);
        }
    }
}
