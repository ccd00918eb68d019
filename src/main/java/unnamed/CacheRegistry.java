/*
 * Keeps one shared map; clear(), locked on the class, empties it only when it has no values and
 * throws otherwise.
 */
package unnamed;

import java.util.Iterator;

public abstract class CacheRegistry {
    public static final JsonMap cache = new JsonMap(0);

    public static synchronized void clear() {
        Iterator iterator = ((RegistryMap) cache.values()).iterator();
        if (!iterator.hasNext()) {
            cache.clear();
            return;
        }
        // any remaining entry makes clearing fail
        if (iterator.next() == null) {
            // throw null raises a NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
