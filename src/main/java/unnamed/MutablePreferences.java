/*
 * Holds preference values keyed by PreferenceKey in insertion order, guarded by an AtomicBoolean
 * inside a RequestContext: while that flag is set, putValue fails through checkMutable. putValue
 * stores sets wrapped unmodifiable and byte arrays as copies, and toMap hands out an unmodifiable
 * snapshot. equals and hashCode treat byte arrays by content so instances holding equal bytes
 * match.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {
	public final LinkedHashMap preferences;
	public final RequestContext mutableState;

	public MutablePreferences(boolean z) {
		LinkedHashMap linkedHashMap = new LinkedHashMap();
		this.preferences = linkedHashMap;
		this.mutableState = new RequestContext(z);
	}

	public MutablePreferences(LinkedHashMap linkedHashMap, boolean z) {
		this.preferences = linkedHashMap;
		this.mutableState = new RequestContext(z);
	}

	public final Map toMap() {
		Iterable iterable = (Iterable) this.preferences.entrySet();
		int size = iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
		// Sizes the copy to avoid rehashing at the default 0.75 load factor, with a floor of 16:
		// 30 entries give 30 / 0.75 + 1 = 41, while 2 entries give 3, raised to 16.
		int capacity = size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f);
		if (capacity < 16) {
			capacity = 16;
		}
		LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
		for (Object obj : iterable) {
			Map.Entry entry = (Map.Entry) obj;
			Object value = entry.getValue();
			// Byte arrays are copied so callers cannot mutate stored values
			SerializerEntry serializerEntry = value instanceof byte[] ? new SerializerEntry(entry.getKey(), Arrays.copyOf((byte[]) value, ((byte[]) value).length)) : new SerializerEntry(entry.getKey(), entry.getValue());
			linkedHashMap.put(serializerEntry.first, serializerEntry.second);
		}
		return Collections.unmodifiableMap(linkedHashMap);
	}

	public final void checkMutable() {
		if (!((AtomicBoolean) this.mutableState.target).get()) {
			return;
		}
		ModeSwitcher.failIllegalState("Do mutate preferences once returned to DataStore.");
	}

	public final void set(PreferenceKey key, Object value) {
		putValue(key, value);
	}

	public final void putValue(PreferenceKey key, Object value) {
		checkMutable();
		// A null value removes the key rather than storing null.
		if (value == null) {
			checkMutable();
			this.preferences.remove(key);
		} else {
			if (value instanceof Set) {
				Set unmodifiableSet = Collections.unmodifiableSet(CollectionUtils.toSet((Iterable) ((Set) value)));
				this.preferences.put(key, unmodifiableSet);
				return;
			}
			if (!(value instanceof byte[])) {
				this.preferences.put(key, value);
				return;
			}
			this.preferences.put(key, Arrays.copyOf((byte[]) value, ((byte[]) value).length));
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof MutablePreferences) {
			LinkedHashMap linkedHashMap = this.preferences;
			LinkedHashMap otherMap = ((MutablePreferences) obj).preferences;
			if (otherMap == linkedHashMap) {
				return true;
			}
			// Walks the other map's entries: a key missing here or mapped to null fails at once,
			// byte arrays must match element by element, and other values go through
			// Objects2.areEqual.
			if (otherMap.size() != linkedHashMap.size()) {
				return false;
			}
			for (Object obj2 : otherMap.entrySet()) {
				Map.Entry entry = (Map.Entry) obj2;
				Object ownValue = linkedHashMap.get(entry.getKey());
				if (ownValue != null) {
					Object value = entry.getValue();
					if (value instanceof byte[]) {
						if (ownValue instanceof byte[]) {
							if (Arrays.equals((byte[]) value, (byte[]) ownValue)) {
								continue;
							}
						}
					} else if (Objects2.areEqual(value, ownValue)) {
						continue;
					}
				}
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int hash = 0;
		for (Object obj : this.preferences.entrySet()) {
			Object value = ((Map.Entry) obj).getValue();
			// Sums value hashes only, ignoring keys, so the result does not depend on order; byte
			// arrays use content hashes to agree with equals, and the sum wraps on overflow.
			hash += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
		}
		return hash;
	}

	@Override
	public final String toString() {
		return CollectionUtils.joinToString((Iterable) this.preferences.entrySet(), ",\n", "{\n", "\n}", Scheduler.ENTRY_FORMATTER, 24);
	}
}
