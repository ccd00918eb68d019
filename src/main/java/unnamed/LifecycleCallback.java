package unnamed;

/** Told of the start, stop and destruction of the lifecycle it is registered with. */
public interface LifecycleCallback {
    default void onStart() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }
}
