/*
 * A mutable map builder over a hash trie shared with an immutable PersistentMap. Edits replace
 * root, and buildMap wraps the current root in a new PersistentMap only when the root differs from
 * the one last built. Trie calls receive this object and report back through oldValue and through
 * setSize, which also bumps modCount. Each newly built map comes with a fresh ownership token.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMap
        extends AbstractMap
        implements MutableMapMarker {
    public HashTrieNode root;
    public int size;
    public int modCount;
    /**
     * The map last built, or the source map; buildMap compares its root by identity with the
     * current root.
     */
    public PersistentMap map;
    /**
     * Value replaced or removed by the latest trie call; put and remove reset it to null
     * beforehand.
     */
    public Object oldValue;

    public FeatureEvent ownership;

    /**
     * Returns the value removed for the key, or null if there was none; a null key hashes as 0. A
     * null root from the trie means it became empty.
     */
    @Override
    public Object remove(final Object obj) {
        oldValue = null;
        final HashTrieNode newRoot = root.removeKey((obj == null) ? 0 : obj.hashCode(), obj, 0, this);
        root = ((newRoot == null) ? HashTrieNode.EMPTY : newRoot);
        return oldValue;
    }

    public PersistentHashMap(final PersistentMap map) {
        this.map = map;
        ownership = new FeatureEvent(15);
        root = map.root;
        size = map.size;
    }

    public PersistentMap buildMap() {
        if (root != map.root) {
            ownership = new FeatureEvent(15);
            map = new PersistentMap(root, size);
        }
        return map;
    }

    public PersistentMap getMap() {
        return buildMap();
    }

    public final void setSize(final int size) {
        this.size = size;
        ++modCount;
    }

    @Override
    public final void clear() {
        root = HashTrieNode.EMPTY;
        setSize(0);
    }

    @Override
    public boolean containsKey(final Object o) {
        return root.containsKey((o == null) ? 0 : o.hashCode(), 0, o);
    }

    /**
     * Both views share this builder: kind 0 is for entries and kind 1 for keys.
     */
    @Override
    public final Set entrySet() {
        return new BuilderSetView(0, this);
    }

    @Override
    public Object get(final Object o) {
        return root.get((o == null) ? 0 : o.hashCode(), 0, o);
    }

    @Override
    public final Set keySet() {
        return new BuilderSetView(1, this);
    }

    @Override
    public final Object put(final Object obj, final Object obj2) {
        oldValue = null;
        root = root.put((obj == null) ? 0 : obj.hashCode(), obj, obj2, 0, this);
        return oldValue;
    }

    /**
     * PersistentMap sources, and PersistentHashMap sources after they are built, merge tries
     * directly. counter receives the number of shared keys, so the new size is the old size plus
     * the other size minus the shared keys: 5 + 3 with 2 shared gives 6. Other maps go entry by
     * entry through AbstractMap.putAll.
     */
    @Override
    public final void putAll(final Map map) {
        final PersistentMap map2 = null;
        PersistentMap map3;
        if (map instanceof PersistentMap) {
            map3 = (PersistentMap) map;
        } else {
            map3 = null;
        }
        PersistentMap map4;
        if ((map4 = map3) == null) {
            PersistentHashMap map5;
            if (map instanceof PersistentHashMap) {
                map5 = (PersistentHashMap) map;
            } else {
                map5 = null;
            }
            PersistentMap map6 = map2;
            if (map5 != null) {
                map6 = map5.buildMap();
            }
            map4 = map6;
        }
        if (map4 != null) {
            final IntCounter counter = new IntCounter();
            counter.value = 0;
            final int size = this.size;
            root = root.putAll(map4.root, 0, counter, this);
            final int n = size + map4.size - counter.value;
            // An unchanged size skips setSize, so modCount stays as it is.
            if (size == n) {
                return;
            }
            setSize(n);
        } else {
            super.putAll(map);
        }
    }

    /**
     * Removes the key only when it maps to o. Success is detected by a change in size, which the
     * trie reports through setSize.
     */
    @Override
    public final boolean remove(final Object obj, final Object o) {
        final int size = this.size;
        final HashTrieNode newRoot = root.removeEntry((obj == null) ? 0 : obj.hashCode(), obj, o, 0, this);
        root = ((newRoot == null) ? HashTrieNode.EMPTY : newRoot);
        return size != this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Collection values() {
        return new BuilderValues(this);
    }
}
