/*
 * Read-only java.util.Map backed by a hash trie, keeping the root node and the entry count
 * together. Lookups hash the key (a null key hashes to 0) and walk the root node, while every
 * standard mutator throws UnsupportedOperationException. Changes produce new maps instead:
 * removeEntry returns a fresh instance over the updated root, and builder returns a
 * PersistentMapBuilder seeded with this map. hashCode, containsValue and toString go through the
 * entry view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PersistentMap implements Map, ReadOnlyMap {
   /**
    * Shared empty map over the empty trie node, with a count of 0.
    */
   public static final PersistentMap EMPTY = new PersistentMap(MapTrieNode.EMPTY, 0);
   public final MapTrieNode root;
   /**
    * Must match the number of entries under root, because size, isEmpty and equals rely on it
    * instead of counting.
    */
   public final int size;

   public PersistentMap(MapTrieNode root, int size) {
      this.root = root;
      this.size = size;
   }

   public PersistentMapBuilder builder() {
      return new PersistentMapBuilder(this);
   }

   public PersistentMapBuilder toBuilder() {
      // Delegates to builder, so a subclass that overrides builder changes both methods.
      return this.builder();
   }

   public final PersistentMap removeEntry(Object key, EntryValue entryValue) {
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      OutputSink result = this.root.update(hash, 0, key, entryValue);
      // A null result means the trie did not change, so this same instance is returned. Otherwise
      // the count is adjusted by sizeDelta, e.g. size 5 with delta -1 gives 4.
      if (result == null) {
         return this;
      } else {
         return new PersistentMap((MapTrieNode) result.node, this.size + result.sizeDelta);
      }
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean containsKey(Object key) {
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      return this.root.containsKey(hash, 0, key);
   }

   @Override
   public boolean containsValue(Object value) {
      // Values are not indexed, so this scans the entries one by one until a match is found.
      Set entries = this.entrySet();
      if (entries.isEmpty()) {
         return false;
      }

      Iterator iterator = entries.iterator();
      while (iterator.hasNext()) {
         if (Objects2.areEqual(((Map.Entry) iterator.next()).getValue(), value)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Set entrySet() {
      return new MapViewSet(this, 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof Map)) {
         return false;
      }

      Map map = (Map) other;
      // Sizes are compared first so that the loop, which only checks the other map's entries
      // against this one, is enough to prove equality.
      if (this.size != map.size()) {
         return false;
      }

      Iterable entries = (Iterable) map.entrySet();
      // Equal sizes together with an empty entry set on the other side mean both maps are empty.
      if (entries instanceof Collection && ((Collection) entries).isEmpty()) {
         return true;
      }

      for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
         if (entry == null) {
            return false;
         }

         Object key = entry.getKey();
         Object expected = entry.getValue();
         Object actual = this.get(key);
         if (!Objects2.areEqual(expected, actual)) {
            return false;
         }

         // A null value only matches when the key is really present
         if (actual == null && !this.containsKey(key)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public Object get(Object key) {
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      return this.root.get(hash, 0, key);
   }

   @Override
   public final int hashCode() {
      // Takes the hash from the entry view rather than from the trie node.
      return this.entrySet().hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.size == 0;
   }

   @Override
   public final Set keySet() {
      return new MapViewSet(this, 1);
   }

   @Override
   public final Object put(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void putAll(Map map) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final String toString() {
      // Entries are joined with ", " inside braces, each formatted through a SwitchFunction bound
      // to this map.
      return SignedDataBlock.joinToString(this.entrySet(), ", ", "{", "}", new SwitchFunction(2, this), 24);
   }

   @Override
   public final Collection values() {
      return new MapValuesCollection(this);
   }
}
