package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The values provided for composition locals at one point of a composition (read-only). */
public final class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(Collections.emptyMap());

    public final Map<Object, Object> entries;

    public CompositionLocalMap(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(new HashMap<>(entries));
    }

    /** The provided value holder of the local, or null when the local is not provided here. */
    public Object get(StateResolver local) {
        return entries.get(local);
    }

    public boolean containsKey(StateResolver local) {
        return entries.containsKey(local);
    }
}
