/*
 * Runs one of three cleanup steps on dispose, chosen by kind. What target, key and extra must be
 * depends on kind, and a mismatched combination throws ClassCastException only when dispose runs.
 */
package unnamed;

import java.util.Map;

public final class CleanupAction implements DisposeHandle {
    public final int kind;
    public final Object target;
    public final Object key;
    public final Object extra;

    public CleanupAction(Object target, Object key, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.extra = extra;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                Collector emitter = (Collector) target;
                emitter.remove(key);
                ((SaveableHost) extra).registry.unregister(key);
                break;
            case 1:
                // Kind 1 detaches the observer only when both the provider and its lifecycle
                // exist, but marks the extra lifecycle DESTROYED in every case.
                LifecycleProvider provider = (LifecycleProvider) target;
                if (provider != null) {
                    ObservableLifecycle observable = provider.getLifecycle();
                    if (observable != null) {
                        observable.removeObserver((LifecycleCallback) key);
                    }
                }
                LifecycleOwnerImpl lifecycle = (LifecycleOwnerImpl) extra;
                LifecycleEvent event = LifecycleEvent.ON_DESTROY;
                lifecycle.getClass();
                lifecycle.currentState = androidx.lifecycle.Lifecycle.State.DESTROYED;
                lifecycle.updateState();
                break;
            // Any kind other than 0 or 1 lands here.
            default:
                PolymorphicHolder svm = (PolymorphicHolder) target;
                Object obj = svm.entries.lookup(key);
                ExpectedValue savedState = (ExpectedValue) extra;
                // This is an identity check: state is saved only if the entry under key is still
                // this same ExpectedValue, so a replaced entry's state is not written.
                if (obj == savedState) {
                    Map stateMap = svm.savedStates;
                    Map map = savedState.performSave();
                    // An empty save removes the key instead of storing an empty map.
                    if (map.isEmpty()) {
                        stateMap.remove(key);
                    } else {
                        stateMap.put(key, map);
                    }
                }
        }
    }
}
