/*
 * Static helpers keep several values per key in a KeyValueTable. A key with one value stores it
 * directly, and a key with two or more stores a ViewList. addValue appends, pollValue takes the
 * most recent value, removeValuesIf filters, and flatten gathers every value. The last three turn
 * a one-element list back into a plain value. An instance only wraps a table for equality, hashing
 * and printing.
 */
package unnamed;

public final class MultiValueMap {
    public final KeyValueTable map;

    public MultiValueMap(KeyValueTable map) {
        this.map = map;
    }

    /**
     * findInsertIndex returns the slot of an existing key, or the complement of a free slot when
     * the key is absent. Example: add "a", then "b", then "c" to one key; the table holds "a",
     * then a ViewList [a, b], then [a, b, c].
     */
    public static final void addValue(KeyValueTable map, Object key, Object value) {
        Object slotValue;
        boolean absent;
        Object newValue;
        int index = map.findInsertIndex(key);
        Object current = null;
        if (index < 0) {
            slotValue = null;
            absent = true;
        } else {
            slotValue = map.values[index];
            absent = false;
        }
        if (!absent) {
            current = slotValue;
        }
        // A missing or null current value stores the new value alone, and a single non-list value
        // is wrapped together with the new one in a fresh two-element list.
        if (current != null) {
            if (current instanceof ViewList) {
                ((ViewList) current).add(value);
                newValue = (ViewList) current;
            } else {
                Object[] array = ViewLists.EMPTY_ARRAY;
                ViewList viewList = new ViewList(2);
                viewList.add(current);
                viewList.add(value);
                newValue = viewList;
            }
        } else {
            newValue = value;
        }
        if (!absent) {
            map.values[index] = newValue;
            return;
        }
        // a negative index encodes the free slot as its complement
        int slot = ~index;
        map.keys[slot] = key;
        map.values[slot] = newValue;
    }

    /**
     * Removes and returns the last value added under the key, or null when the key is absent.
     * Example: [a, b] returns b and stores plain a again, while a lone value is removed and
     * returned as is. A stored empty list ends in throwNoSuchElement.
     */
    public static final Object pollValue(KeyValueTable map, EntryKey key) {
        Object stored = map.get(key);
        if (stored == null) {
            return null;
        }
        if (stored instanceof ViewList) {
            ViewList viewList = (ViewList) stored;
            if (!viewList.isEmpty()) {
                int lastIndex = viewList.size - 1;
                Object last = viewList.get(lastIndex);
                viewList.removeAt(lastIndex);
                // Throws NullPointerException if the removed value is null.
                last.getClass();
                if (viewList.isEmpty()) {
                    map.remove(key);
                }
                // A single value left in the list replaces the list itself, which keeps the
                // one-value-stored-directly form.
                if (viewList.size == 1) {
                    map.set(key, viewList.first());
                }
                return last;
            }
            MultiRoleSingleton.throwNoSuchElement("List is empty.");
            return null;
        } else {
            map.remove(key);
        }
        return stored;
    }

    /**
     * Drops each value under the key for which transformer4 returns Boolean true, compacting the
     * list in place.
     */
    public static final void removeValuesIf(KeyValueTable map, EntryKey key, Transformer4 transformer4) {
        Object stored = map.get(key);
        if (stored != null) {
            if (stored instanceof ViewList) {
                ViewList viewList = (ViewList) stored;
                int size = viewList.size;
                Object[] content = viewList.content;
                int removed = 0;
                IndexRange range = MiscUtils.until(0, size);
                int index = range.first;
                int last = range.last;
                if (index <= last) {
                    // shift kept values down over the removed ones
                    while (true) {
                        content[index - removed] = content[index];
                        // Example: [a, b, c] with true only for b copies a to 0 and b to 1, counts
                        // b as removed, then copies c to 1.
                        if (((Boolean) transformer4.transform(content[index])).booleanValue()) {
                            removed++;
                        }
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                // Nulls the vacated tail slots so removed values are no longer referenced by the
                // array.
                ByteArrayUtils.fill(size - removed, size, null, content);
                viewList.size -= removed;
                if (viewList.isEmpty()) {
                    map.remove(key);
                }
                if (viewList.size == 1) {
                    map.set(key, viewList.first());
                    return;
                }
                return;
            }
            if (((Boolean) transformer4.transform(stored)).booleanValue()) {
                map.remove(key);
            }
        }
    }

    public static final ViewList flatten(KeyValueTable map) {
        // An empty table gets the shared ViewLists.EMPTY_LIST and not a new list.
        if (map.isEmpty()) {
            return ViewLists.EMPTY_LIST;
        }
        ViewList viewList = new ViewList();
        Object[] values = map.values;
        // Each long holds the control bytes of eight slots, one byte per slot, lowest byte first.
        long[] metadata = map.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // skip groups of eight slots that hold no full entry
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // For groups before lastGroup, i - lastGroup is negative, its complement is
                    // non-negative and the shift gives 0, so 8 slots are read. At i == lastGroup,
                    // ~0 is -1, the shift gives 1, and only 7 slots are read.
                    int slotCount = 8 - ((~(i - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 has its high bit clear, which marks a slot
                        // holding an entry.
                        if ((255 & j) < 128) {
                            Object obj = values[(i << 3) + slot];
                            if (obj instanceof ViewList) {
                                viewList.addAll((ViewList) obj);
                            } else {
                                // Throws NullPointerException on a null stored value before adding
                                // it.
                                obj.getClass();
                                viewList.add(obj);
                            }
                        }
                        j >>= 8;
                    }
                    // Only the last group reads fewer than 8 slots, so this return ends the walk
                    // after the last group.
                    if (slotCount != 8) {
                        return viewList;
                    }
                }
                if (i == lastGroup) {
                    return viewList;
                }
                i++;
            }
        }
        return viewList;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof MultiValueMap) && this.map.equals(((MultiValueMap) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
