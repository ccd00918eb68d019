package unnamed;

import java.util.HashMap;

/** Map from a value to its registry key (one key, or an ArraySet of keys). */
public final class ValueMap extends HashMap {
    public Object lookup(Object value) {
        return get(value);
    }
}
