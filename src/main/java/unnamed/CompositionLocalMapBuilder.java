package unnamed;

import java.util.HashMap;

/** Builds a CompositionLocalMap from a starting map plus the values put. */
public final class CompositionLocalMapBuilder {
    public CompositionLocalMap map;
    public final HashMap<Object, Object> added = new HashMap<>();

    public CompositionLocalMapBuilder(CompositionLocalMap map) {
        this.map = map;
    }

    public void put(Object local, Object value) {
        added.put(local, value);
    }

    public CompositionLocalMap build() {
        HashMap<Object, Object> all = new HashMap<>(map.entries);
        all.putAll(added);
        return new CompositionLocalMap(all);
    }
}
