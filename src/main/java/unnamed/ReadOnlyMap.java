/*
 * Read-only java.util.Map over an n34 delegate. Lookups, size, emptiness and toString are
 * forwarded to the delegate. Each mutating method it overrides throws
 * UnsupportedOperationException whatever its arguments. The entry, key and values views are built
 * on first request and cached in fields, so later calls return the same object. equals and
 * hashCode are computed from the entries, so they agree with other Map implementations.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMap implements Map, KMappedMarker {
   public final n34 delegate;
   /**
    * The three view fields stay null until their getter first runs and are never cleared
    * afterwards.
    */
   public MapSetView entrySetView;
   public MapSetView keySetView;
   public MapValuesView valuesView;

   public ReadOnlyMap(n34 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object compute(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object computeIfAbsent(Object key, Function function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object computeIfPresent(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean containsKey(Object key) {
      return this.delegate.c(key);
   }

   @Override
   public final boolean containsValue(Object value) {
      return this.delegate.d(value);
   }

   @Override
   public final Set entrySet() {
      MapSetView view = this.entrySetView;
      if (view != null) {
         return view;
      } else {
         // The int passed to MapSetView is the only difference between this view and keySet's: 0
         // here, 1 there.
         view = new MapSetView(this.delegate, 0);
         this.entrySetView = view;
         return view;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Any Map holding the same entries is equal, as the Map contract requires.
      if (other instanceof Map) {
         return this.contentEquals((Map) other);
      }
      return false;
   }

   private boolean contentEquals(Map other) {
      // The size check comes first because the loop walks only the other map's entries. Without
      // it, a map whose entries are a subset of this one's would compare equal.
      if (this.size() != other.size()) {
         return false;
      }
      for (Object o : other.entrySet()) {
         Map.Entry entry = (Map.Entry) o;
         Object key = entry.getKey();
         Object value = entry.getValue();
         Object mine = this.get(key);
         // A null from get is ambiguous. Example: other holds k=null; if this map lacks k, get
         // returns null but containsKey is false, so the maps are unequal.
         if (mine == null ? (value != null || !this.containsKey(key)) : !mine.equals(value)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final Object get(Object key) {
      return this.delegate.g(key);
   }

   @Override
   public final int hashCode() {
      // Sum of entry hashes, as the Map contract requires, which matches equals comparing entries.
      int h = 0;
      // Each key costs two lookups: one while walking keySet and one in get.
      for (Object key : this.keySet()) {
         Object value = this.get(key);
         // Example: key "a" with value 1 gives 97 ^ 1 = 96. Null keys or values add 0 for their
         // side.
         h += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
      }
      return h;
   }

   @Override
   public final boolean isEmpty() {
      return this.delegate.i();
   }

   @Override
   public final Set keySet() {
      MapSetView view = this.keySetView;
      if (view != null) {
         return view;
      } else {
         view = new MapSetView(this.delegate, 1);
         this.keySetView = view;
         return view;
      }
   }

   @Override
   public final Object merge(Object key, Object value, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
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
   public final Object putIfAbsent(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean remove(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object replace(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean replace(Object key, Object oldValue, Object newValue) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void replaceAll(BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      // size reads the delegate's e field directly instead of calling a method.
      return this.delegate.e;
   }

   @Override
   public final String toString() {
      return this.delegate.toString();
   }

   @Override
   public final Collection values() {
      MapValuesView view = this.valuesView;
      if (view != null) {
         return view;
      } else {
         view = new MapValuesView(this.delegate);
         this.valuesView = view;
         return view;
      }
   }
}
