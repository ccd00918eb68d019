/*
 * String-keyed bag of values copied out of a map at construction. Typed getters return false or 0
 * when a key is missing or holds another type. equals and hashCode both treat Object[] values by
 * deep content, so bundles holding equal arrays match and hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DataBundle {
    public static final DataBundle EMPTY;
    public final HashMap<String, Object> values;

    public DataBundle(LinkedHashMap<String, Object> linkedHashMap) {
        // Copying into a HashMap drops the LinkedHashMap's insertion order; later changes to the
        // source map don't reach this bundle.
        this.values = new HashMap<>(linkedHashMap);
    }

    public final boolean getBoolean(String str) {
        Boolean bool = Boolean.FALSE;
        Object obj = this.values.get(str);
        if (!(obj instanceof Boolean)) {
            obj = bool;
        }
        return ((Boolean) obj).booleanValue();
    }

    public final int getInt(String str) {
        Integer num = 0;
        Object obj = this.values.get(str);
        if (!(obj instanceof Integer)) {
            obj = num;
        }
        // Only Integer values count: a Long 5 stored under the key yields 0, not 5.
        return ((Number) obj).intValue();
    }

    public final boolean hasValueOfType(Class<?> cls, String str) {
        Object obj = this.values.get(str);
        // A null value gives false; subclasses match, so an Integer value passes for Number.class.
        return obj != null && cls.isAssignableFrom(obj.getClass());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact DataBundle class, not just an instanceof match.
        if (other == null || !DataBundle.class.equals(other.getClass())) {
            return false;
        }
        HashMap<String, Object> values = ((DataBundle) other).values;
        Set map = this.values.keySet();
        if (!Objects2.areEqual(map, values.keySet())) {
            return false;
        }
        Iterator it = map.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            Object obj = this.values.get(key);
            Object obj2 = values.get(key);
            // Two nulls match; one null against a non-null value fails.
            if (obj == null || obj2 == null) {
                if (obj != obj2) {
                    return false;
                }
            } else if (obj instanceof Object[]) {
                if (!(obj2 instanceof Object[])) {
                    return false;
                }
                // Arrays are compared by content
                if (!java.util.Arrays.deepEquals((Object[]) obj, (Object[]) obj2)) {
                    return false;
                }
            } else if (!obj.equals(obj2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = 0;
        for (Map.Entry<String, Object> entry : this.values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Object[]) {
                iHashCode += Objects.hashCode(entry.getKey()) ^ Arrays.deepHashCode((Object[]) value);
            } else {
                // Non-array entries use the Map.Entry hash, key hash XOR value hash, the same form
                // the array branch builds with deepHashCode.
                iHashCode += entry.hashCode();
            }
        }
        return iHashCode * 31;
    }

    @Override
    public final String toString() {
        HashMap<String, Object> map = this.values;
        return new StringBuilder("Data {").append(CollectionUtils.joinToString(map.entrySet(), null, null, null, new DatabaseTask(9), 31)).append("}").toString();
    }

    /**
     * Copies the mapping, not the values: both bundles share the same value objects.
     */
    public DataBundle(DataBundle dataBundle) {
        this.values = new HashMap<>(dataBundle.values);
    }

    static {
        // EMPTY is built from an empty map.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        DataBundle dataBundle = new DataBundle(linkedHashMap);
        EMPTY = dataBundle;
    }
}
