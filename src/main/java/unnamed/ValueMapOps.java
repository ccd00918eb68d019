package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** Operations on registries that map a key to one value or a collection of values. */
public final class ValueMapOps {
    private ValueMapOps() {
    }

    /** Removes the values under key that match (the matcher answers Boolean.TRUE); drops the key when none remain. */
    public static void removeMatching(Map registry, Object key, Transformer4 matcher) {
        Object values = registry.get(key);
        if (values instanceof Collection) {
            Iterator iterator = ((Collection) values).iterator();
            while (iterator.hasNext()) {
                if (Boolean.TRUE.equals(matcher.transform(iterator.next()))) {
                    iterator.remove();
                }
            }
            if (((Collection) values).isEmpty()) {
                registry.remove(key);
            }
        } else if (values != null && Boolean.TRUE.equals(matcher.transform(values))) {
            registry.remove(key);
        }
    }
}
