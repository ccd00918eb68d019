/*
 * Presents a SortedNodeMap as a live Set of either its entries or its keys, depending on the mode
 * fixed at construction. Every operation reads or changes the shared map directly. size and clear
 * behave the same in both modes. Iteration uses a NodeIterator given 0 for entries and 1 for keys,
 * while contains and remove look nodes up through findNode, so removing through this view changes
 * the map itself.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapSetView extends AbstractSet {
    // Mode 0 views the map's entries, any other mode its keys.
    public final int mode;
    public final SortedNodeMap map;

    public MapSetView(SortedNodeMap map, int mode) {
        super();
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final void clear() {
        int mode = this.mode;
        SortedNodeMap map = this.map;
        switch (mode) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        int mode = this.mode;
        SortedNodeMap map = this.map;
        switch (mode) {
            case 0:
                {
                    // An entry counts as contained only if the map holds a node for its key whose
                    // value is equal by Objects.equals; null keys never match.
                    boolean isEntry = o instanceof Map.Entry;
                    boolean result = false;
                    if (isEntry) {
                        Map.Entry entry = (Map.Entry) o;
                        Object key = entry.getKey();
                        MapNode node = null;
                        MapNode match;
                        if (key != null) {
                            // findNode can throw ClassCastException for a key the map cannot
                            // compare; that case is treated as absent rather than passed on.
                            try {
                                match = map.findNode(key, false);
                            } catch (ClassCastException e) {
                                match = null;
                            }
                        } else {
                            match = null;
                        }
                        if (((match != null && Objects.equals(match.value, entry.getValue())) ? match : node) != null) {
                            result = true;
                        }
                    }
                    return result;
                }
            default:
                // Key mode defers to the map's own containsKey.
                return map.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        int mode = this.mode;
        SortedNodeMap map = this.map;
        switch (mode) {
            case 0:
                return new NodeIterator(map, 0);
            default:
                return new NodeIterator(map, 1);
        }
    }

    @Override
    public final boolean remove(Object o) {
        int mode = this.mode;
        MapNode node = null;
        SortedNodeMap map = this.map;
        boolean removed = false;
        switch (mode) {
            case 0:
                // Removes an entry only when both key and value match; for a map holding a=1,
                // removing the entry a=2 returns false and leaves the map unchanged.
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    Object key = entry.getKey();
                    MapNode match;
                    if (key != null) {
                        try {
                            match = map.findNode(key, false);
                        } catch (ClassCastException e) {
                            match = null;
                        }
                    } else {
                        match = null;
                    }
                    if (match != null && Objects.equals(match.value, entry.getValue())) {
                        node = match;
                    }
                    if (node != null) {
                        map.removeNode(node, true);
                        removed = true;
                    }
                }
                return removed;
            default:
                // A null, incomparable or missing key removes nothing and returns false.
                if (o != null) {
                    try {
                        node = map.findNode(o, false);
                    } catch (ClassCastException e) {}
                }
                if (node != null) {
                    map.removeNode(node, true);
                }
                return node != null ? true : removed;
        }
    }

    @Override
    public final int size() {
        int mode = this.mode;
        SortedNodeMap map = this.map;
        switch (mode) {
            case 0:
                return map.size;
            default:
                return map.size;
        }
    }
}
