package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Writes the crash-report keys to disk in the background: the keys (marked while they hold
 * unwritten changes), the pending write task, the report store and whether the keys are internal.
 */
public final class KeysWriter {
    public final AtomicMarkableReference<KeyMap> keysRef = new AtomicMarkableReference<>(new KeyMap(), false);
    public final AtomicReference<Runnable> pendingTask = new AtomicReference<>();
    public final Object store;
    public final boolean option;

    public KeysWriter(Object store, boolean option) {
        this.store = store;
        this.option = option;
    }
}
