package unnamed;

import java.util.LinkedHashMap;

/**
 * The view models of one screen, by key; they live as long as the screen's store.
 */
public final class ModelStore {
    public final LinkedHashMap models = new LinkedHashMap();
}
