/*
 * Implementers supply only the registry; getLifecycle by default returns that same object.
 */
package unnamed;

/** Owns a lifecycle registry. */
public interface LifecycleProvider {
    LifecycleStateRegistry getLifecycleRegistry();

    default ObservableLifecycle getLifecycle() {
        return getLifecycleRegistry();
    }
}
