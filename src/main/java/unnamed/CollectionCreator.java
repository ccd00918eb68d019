package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Creates an empty collection or map for a declared collection type that has no usable
 * constructor of its own. Kinds: 0 LinkedHashMap, 1 TreeMap, 2 ConcurrentHashMap,
 * 3 ConcurrentSkipListMap, 4 ArrayList, 5 LinkedHashSet, 6 TreeSet, 7 ArrayDeque,
 * 8 gson's LinkedTreeMap (String-keyed maps).
 */
public final class CollectionCreator implements InstanceFactory {
    public final int kind;

    public CollectionCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createInstance() {
        switch (kind) {
            case 0:
                return new LinkedHashMap();
            case 1:
                return new TreeMap();
            case 2:
                return new ConcurrentHashMap();
            case 3:
                return new ConcurrentSkipListMap();
            case 4:
                return new ArrayList();
            case 5:
                return new LinkedHashSet();
            case 6:
                return new TreeSet();
            case 8:
                return new com.google.gson.internal.LinkedTreeMap();
            default:
                return new ArrayDeque();
        }
    }
}
