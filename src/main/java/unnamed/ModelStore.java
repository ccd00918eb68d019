package unnamed;

import java.util.LinkedHashMap;

/**
 * The view models of one screen, by key; they live as long as the screen's store. A screen's store
 * keeps them in the activity's androidx ViewModelStore (backing), so that its own lookups and
 * androidx ViewModelProvider lookups share one instance per key.
 */
public final class ModelStore {
    public final LinkedHashMap models = new LinkedHashMap();
    public final androidx.lifecycle.ViewModelStore backing;

    public ModelStore(androidx.lifecycle.ViewModelStore backing) {
        this.backing = backing;
    }
}
