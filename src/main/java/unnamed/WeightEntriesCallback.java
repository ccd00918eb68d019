package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Receives the stored weight entries for the debug data generator: they are kept in the
 * initializer (loadedEntries) before the next step runs.
 */
public final class WeightEntriesCallback implements ResultCallback2 {
    public final AppDataInitializer initializer;
    public final ActionRunnable next;

    public WeightEntriesCallback(AppDataInitializer initializer, ActionRunnable next) {
        this.initializer = initializer;
        this.next = next;
    }

    @Override
    public void onResult(Object entries) {
        List loaded = new ArrayList((Collection) entries);
        initializer.loadedEntries = loaded;
        next.run();
    }
}
