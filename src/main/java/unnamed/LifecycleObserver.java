/*
 * Lifecycle callbacks with empty defaults, so implementers override only those they need.
 */
package unnamed;

public interface LifecycleObserver {
    default void onStart() {
    }

    default void onStop() {
    }

    default void onPause() {
    }

    default void onDestroy() {
    }
}
