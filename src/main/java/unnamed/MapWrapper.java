/*
 * Presents the held map through AbstractMap, whose reads all go through entrySet.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** A read-only view of a map. */
public final class MapWrapper extends AbstractMap<Object, Object> {
    public final Map<Object, Object> map;

    public MapWrapper(Map<Object, Object> map) {
        this.map = map;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        // Wrapped on each call, so later changes to map show through.
        return java.util.Collections.unmodifiableMap(map).entrySet();
    }
}
