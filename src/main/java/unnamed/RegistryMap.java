package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/** The values of a registry's map as a collection; map is the registry itself (name to entry). */
public class RegistryMap extends AbstractCollection {
    public final Map map;

    public RegistryMap(Map map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return map.values().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
