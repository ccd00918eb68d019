/*
 * Presents an ObjectSwissSet as a java.util.Set by forwarding each call to it. map and backingMap
 * are the same instance passed to the constructor, so reads and writes reach one set. Bulk add and
 * bulk remove loop over the argument and report a change by comparing the size before and after.
 * retainAll walks the set's control words directly and deletes each slot whose element the
 * collection lacks. Iteration goes through a MapKeyIterator built on this view.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView implements KMutableSet, Set {
	public final ObjectSwissSet map;
	public final ObjectSwissSet backingMap;


	public MapKeySetView(ObjectSwissSet set) {
		this.map = set;
		this.backingMap = set;
	}

	@Override
	public final boolean add(Object element) {
		return this.backingMap.add(element);
	}

	@Override
	public final boolean addAll(Collection collection) {
		// getClass throws NullPointerException at once for a null collection, before the set is
		// touched; removeAll, containsAll, retainAll and toArray use the same pattern.
		collection.getClass();
		Collection collection2 = (Collection) (Iterable) collection;
		ObjectSwissSet map = this.backingMap;
		int size = map.size;

		for (Object element : (Iterable) collection2) {
			map.insertNew(element);
		}

		// Example: the size is 4, and adding two new elements and one existing element makes it 6,
		// so the result is true; if every element is already present, the result is false.
		return size != map.size;
	}

	@Override
	public final Object[] toArray() {
		return kotlin.jvm.internal.CollectionToArray.toArray(this);
	}

	@Override
	public final void clear() {
		this.backingMap.clear();
	}

	@Override
	public final boolean contains(Object element) {
		return this.map.contains(element);
	}

	@Override
	public final boolean containsAll(Collection collection) {
		collection.getClass();

		for (Object element : (Iterable) collection) {
			if (!map.contains(element)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final boolean equals(Object other) {

		if (this == other) {
			return true;
		} else if (other == null) {
			return false;
		} else {
			Class clazz1 = other.getClass();
			Class clazz2 = this.getClass();
			// Only another MapKeySetView can be equal, and then only if the two underlying sets
			// are equal.
			if (clazz2 == clazz1) {
				return this.map.equals(((MapKeySetView) other).map);
			} else {
				return false;
			}
		}

	}

	@Override
	public final int hashCode() {
		return map.hashCode();
	}

	@Override
	public final boolean isEmpty() {
		return map.isEmpty();
	}

	@Override
	public final Iterator iterator() {
		return new MapKeyIterator(this);
	}

	@Override
	public final Object[] toArray(Object[] objArray) {
		objArray.getClass();
		return kotlin.jvm.internal.CollectionToArray.toArray(this, objArray);
	}

	@Override
	public final boolean remove(Object element) {
		return this.backingMap.remove(element);
	}

	@Override
	public final boolean removeAll(Collection collection) {
		collection.getClass();
		Iterable iterable = (Iterable) collection;
		ObjectSwissSet map = this.backingMap;

		int size = map.size;
		for (Object element : iterable) {
			map.discard(element);
		}

		return size != map.size;
	}

	@Override
	public final boolean retainAll(Collection collection) {
		collection.getClass();
		ObjectSwissSet map = this.backingMap;
		Object[] slots = map.slots;
		// The size is recorded before the scan so the result can report whether any slot was
		// deleted.
		int u = map.size;
		long[] cntrl = map.control;

		// Walks the control bytes eight slots at a time and deletes every full slot
		// whose element is not in the collection.
		int i = cntrl.length - 2;
		if (i >= 0) {
			int k = 0;
			while (true) {
				long j = cntrl[k];
				if (((~j << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
					// m is 8 for every word except the last one scanned: when k equals i, ~(0) >>>
					// 31 is 1, so m is 7 and the loop stops after that word.
					int m = 8 - (~(k - i) >>> 31);

					for (int r = 0; r < m; r++) {
						// A control byte below 128 marks a full slot, so only full slots have
						// their element checked against the collection.
						if ((j & 255L) < 128L) {
							int n = (k << 3) + r;
							if (!CollectionUtils.contains((java.lang.Iterable) collection, slots[n])) {
								map.deleteAt(n);
							}
						}

						// The shift brings the next slot's control byte into the low eight bits.
						j >>= 8;
					}

					if (m != 8) {
						break;
					}
				}

				if (k == i) {
					break;
				}

				++k;
			}
		}
		return u != map.size;
	}

	@Override
	public final int size() {
		return this.map.size;
	}

	@Override
	public final String toString() {
		return this.map.toString();
	}
}
