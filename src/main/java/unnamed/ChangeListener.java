package unnamed;

/**
 * Listener of a cached value's lifecycle. Every callback has an empty default, so a listener
 * overrides only the ones it needs (NoOpListener2 overrides none).
 */
public interface ChangeListener {
    default void onEvent(ChangeEvent changeEvent) {
    }

    default void onCancel() {
    }

    default void onReset() {
    }

    default void onStop() {
    }

    default void onDelay(long delayMillis) {
    }

    default void onTimeoutChanged(boolean enabled, long timeoutMillis) {
    }
}
