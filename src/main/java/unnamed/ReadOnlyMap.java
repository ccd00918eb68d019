package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Read-only Map view over delegate. Reads forward to the delegate; every mutator throws
 * UnsupportedOperationException.
 */
public final class ReadOnlyMap implements Map, KMappedMarker {
   public final n34 delegate;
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

   /**
    * Default Map methods are overridden so they always throw. Without this, computeIfAbsent with a
    * function returning null would silently succeed.
    */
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
      // Views are created lazily and cached, so repeated calls return the same instance. Mode 0
      // selects entries.
      MapSetView view = this.entrySetView;
      if (view != null) {
         return view;
      } else {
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
      // Only an instance of exactly this class can be equal, and only by comparing delegates. A
      // plain Map with the same entries is never equal to this.
      if (other != null && ReadOnlyMap.class == other.getClass()) {
         return this.delegate.equals(((ReadOnlyMap) other).delegate);
      }
      return false;
   }

   @Override
   public final Object get(Object key) {
      return this.delegate.g(key);
   }

   @Override
   public final int hashCode() {
      // Derived from the delegate, which matches equals comparing delegates.
      return this.delegate.hashCode();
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
         // Mode 1 selects keys, unlike the entry view's mode 0.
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
      // Size is read straight from the delegate's field e, not through a method.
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
