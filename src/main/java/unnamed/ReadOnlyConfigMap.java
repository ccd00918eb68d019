/*
 * Read-only Map view over a delegate map from String keys to ConfigValue items. Queries go
 * straight to the delegate, and every mutating Map method throws UnsupportedOperationException
 * whatever its arguments. A key that is not a String, or a value that is not a ConfigValue, gives
 * false or null without querying the delegate. Equality and hash come from the delegate, so two
 * views over equal maps are equal.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyConfigMap implements Map, KMappedMarker {
    private static final ReadOnlyConfigMapCompanion Companion = new ReadOnlyConfigMapCompanion();
    public final Map delegate;
    public final LazyValue entries;

    public ReadOnlyConfigMap(Map delegate) {
        // Calling getClass() makes a null delegate fail with a NullPointerException at
        // construction, not at first use.
        delegate.getClass();
        this.delegate = delegate;
        LazyInitializer initializer = new LazyInitializer(4, this);
        this.entries = new LazyValue(initializer);
    }

    public static final ReadOnlyConfigMapCompanion getCompanion() {
        return Companion;
    }

    @Override // java.util.Map
    public final void clear() {
        // Every method here that would change the map throws this same exception instead of
        // reaching the delegate.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object compute(Object key, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfAbsent(Object key, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfPresent(Object key, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // Any key that is not a String, null included, gives false without querying the delegate.
        if (!(obj instanceof String)) {
            return false;
        }
        return this.delegate.containsKey((String) obj);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // null and values of any other type give false directly; only ConfigValue instances are
        // looked up.
        if (!(obj instanceof ConfigValue)) {
            return false;
        }
        return this.delegate.containsValue((ConfigValue) obj);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        // entrySet, keySet and values return the delegate's own results unchanged.
        return this.delegate.entrySet();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ReadOnlyConfigMap can be equal to this one, even though hashCode matches
        // the delegate's. A plain Map with the same entries compares unequal.
        if (!(obj instanceof ReadOnlyConfigMap)) {
            return false;
        }
        return Objects2.areEqual(this.delegate, ((ReadOnlyConfigMap) obj).delegate);
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        // A null key or a non-String key gives null, the same answer as a key that is absent.
        if (!(obj instanceof String)) {
            return null;
        }
        // The cast requires every delegate value to be a ConfigValue; any other value type throws
        // ClassCastException here.
        return (ConfigValue) this.delegate.get((String) obj);
    }

    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        return this.delegate.keySet();
    }

    @Override // java.util.Map
    public final Object merge(Object key, Object value, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        return this.delegate.size();
    }

    public final String toString() {
        // The text prints the delegate's own toString inside a ConfigTopic(items=...) wrapper.
        return "ConfigTopic(items=" + this.delegate + ")";
    }

    @Override // java.util.Map
    public final Collection values() {
        return this.delegate.values();
    }
}
