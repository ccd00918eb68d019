package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Map helpers of the Kotlin runtime.
 */
public final class MapUtil {

    private MapUtil() {
    }

    /** Initial capacity of a hash map that holds size entries without growing. */
    public static int mapCapacity(int size) {
        if (size < 0) {
            return size;
        }
        if (size < 3) {
            return size + 1;
        }
        if (size < (1 << 30)) {
            return (int) (size / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** A map of the pairs in order; a later pair replaces an earlier one with the same key. */
    public static Map mapOf(SerializerEntry[] pairs) {
        final java.util.LinkedHashMap map = new java.util.LinkedHashMap(mapCapacity(pairs.length));
        for (SerializerEntry pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map unmodifiableMap(Map map) {
        return Collections.unmodifiableMap(map);
    }
}
