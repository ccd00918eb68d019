/*
 * Open-addressing hash set that keeps one control byte per slot, packed eight to a long, beside a
 * parallel slots array, and scans eight bytes per step. A full slot's byte holds the low 7 bits of
 * the scrambled hash; 0x80 marks empty, 0xFE deleted and 0xFF the sentinel at index capacity, and
 * the first group is copied after the sentinel so unaligned eight-byte reads near the end stay in
 * the array. findOrInsertIndex is the one insertion path, rebuilding the table through allocate
 * and findEmptySlot when growthLeft runs out; remove and discard only mark slots deleted.
 */
package unnamed;

import java.util.Arrays;

public class WatchSet {
    /**
     * Slot i's byte is byte i & 7, lowest first, of word i >> 3.
     */
    public long[] control;
    public Object[] slots;
    /**
     * Also serves directly as the probe mask, so every probe position is a value & capacity.
     */
    public int capacity;
    /**
     * Empty slots that can still be claimed before a rebuild; deletion does not refund it, and
     * reusing a deleted slot does not spend it.
     */
    public int growthLeft;
    public int size;
    public Object view;

    public WatchSet() {
        this(6);
    }

    public WatchSet(int initialCapacity) {
        this.control = ScatterMapKt.a;
        this.slots = v63.e;

        if (!(initialCapacity >= 0)) {
            Preconditions.checkArgument("Capacity must be a positive value.");
            throw null;
        }

        int allocatedSize = ScatterMapKt.d(initialCapacity);
        allocate(allocatedSize);
    }

    public final boolean add(Object element) {
        int i = this.size;
        // findOrInsertIndex raises size only when it claims a new slot, so an unchanged size means
        // an equal element was already present and is overwritten in place.
        int pos = findOrInsertIndex(element);
        this.slots[pos] = element;
        return this.size != i;
    }

    public final void clear() {
        this.size = 0;

        // The static empty array of zero-capacity sets is left alone; otherwise every byte becomes
        // empty and the sentinel is restored.
        if (this.control != ScatterMapKt.a) {
            Arrays.fill(this.control, 0x8080808080808080L);
            this.control[this.capacity >> 3] |= 0xFFL << ((this.capacity & 7) << 3);
        }
        Arrays.fill(this.slots, 0, this.capacity, null);

        this.growthLeft = ScatterMapKt.a(this.capacity) - this.size;
    }

    public final boolean contains(Object element) {
        // Scrambling shared by every lookup: multiply, fold the low half upward, then bits above 7
        // pick the probe start and the low 7 bits are the tag kept in control bytes.
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        hash ^= hash << 16;
        int h2 = hash & 0x7F;
        int mask = this.capacity;
        int offset = (hash >>> 7) & mask;

        int probeIndex = 0;
        while (true) {
            long g = this.control[offset >> 3] >>> ((offset & 7) << 3);
            // Reads eight bytes from an unaligned offset: at offset 13, g takes bytes 13-15 from
            // word 1 shifted right by 40 and g_p64 bytes 16-20 from word 2 shifted left by 24; the
            // mask zeroes g_p64 at aligned offsets, since a Java shift by 64 shifts nothing.
            long g_p64 = ((this.control[(offset >> 3) + 1] << (64 - ((offset & 7) << 3))) & (-((long) (offset & 7) << 3) >> 63));
            // XOR with the tag repeated in all eight bytes turns matching bytes to zero, and
            // subtract-and-mask sets the high bit of each zero byte; any false hit is filtered by
            // the equality check below.
            long bitmask = ((g | g_p64) ^ (h2 * 0x0101010101010101L)) - 0x0101010101010101L & ~((g | g_p64) ^ (h2 * 0x0101010101010101L)) & 0x8080808080808080L;
            while (bitmask != 0L) {
                int pos = (offset + (Long.numberOfTrailingZeros(bitmask) >> 3)) & mask;
                if (Objects2.d(this.slots[pos], element)) {
                    return pos >= 0;
                }
                bitmask &= bitmask - 1L;
            }
            // An empty slot in the group ends the probe sequence
            if ((((~(g | g_p64)) << 6) & (g | g_p64) & 0x8080808080808080L) != 0L) {
                return false;
            }
            probeIndex += 8;
            // The step grows by 8 each pass, visiting start, +8, +24, +48 and so on, wrapping
            // through the mask.
            offset = (offset + probeIndex) & mask;
        }
    }

    // Returns the slot holding element, claiming a free slot (rehashing or growing first if needed) when absent.
    public final int findOrInsertIndex(Object element) {
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        hash ^= hash << 16;
        int h1 = hash >>> 7;
        int h2 = hash & 0x7F;
        int mask = this.capacity;
        int offset = h1 & mask;

        int probeIndex = 0;
        while (true) {
            long g = this.control[offset >> 3] >>> ((offset & 7) << 3);
            long g_p64 = (this.control[(offset >> 3) + 1] << (64 - ((offset & 7) << 3))) & (-((long) (offset & 7) << 3) >> 63);
            long bitmask = ((g | g_p64) ^ (h2 * 0x0101010101010101L)) - 0x0101010101010101L & ~((g | g_p64) ^ (h2 * 0x0101010101010101L)) & 0x8080808080808080L;
            while (bitmask != 0L) {
                int pos = (offset + (Long.numberOfTrailingZeros(bitmask) >> 3)) & mask;
                if (Objects2.d(this.slots[pos], element)) {
                    return pos;
                }
                bitmask &= bitmask - 1L;
            }

            // The shift by 6 flags only 0x80 bytes, so deleted slots do not stop the search for an
            // existing copy.
            long emptyMask = ((~(g | g_p64)) << 6) & (g | g_p64) & 0x8080808080808080L;
            if (emptyMask != 0L) {
                // Inserts at the first empty or deleted slot on the probe path, which can lie
                // before the group that ended the search.
                int insertIndex = findEmptySlot(h1);

                // With no budget left the table is rebuilt first, unless the chosen slot is a
                // deleted one whose reuse costs nothing.
                if (this.growthLeft == 0 && (this.control[insertIndex >> 3] >> ((insertIndex & 7) << 3) & 0xFF) != 0xFE) {
                    // Grows when tiny or over 25/32 full: at capacity 127, size 100 gives 3200 >
                    // 3175 and grows, while size 99 gives 3168 and reclaims deleted slots in
                    // place.
                    if (this.capacity <= 8 || Long.compareUnsigned(this.size * 32L, this.capacity * 25L) > 0) {
                        int newCapacity = ScatterMapKt.b(this.capacity);
                        long[] metadata = this.control;
                        Object[] oldSlots = this.slots;
                        int oldCapacity = this.capacity;
                        // allocate keeps size, so growthLeft already counts the elements about to
                        // be copied back.
                        allocate(newCapacity);
                        long[] newControl = this.control;
                        Object[] newSlots = this.slots;
                        int newMask = this.capacity;

                        for (int i = 0; i < oldCapacity; ++i) {
                            long status = metadata[i >> 3] >> ((i & 7) << 3) & 0xFF;
                            if (status < 128L) {
                                Object moved = oldSlots[i];
                                int movedHash = (moved != null ? moved.hashCode() : 0) * -862048943;
                                movedHash ^= movedHash << 16;
                                int target = findEmptySlot(movedHash >>> 7);
                                int targetGroup = target >> 3;
                                int targetShift = (target & 7) << 3;
                                // Each full old slot lands in the first free slot of its probe
                                // path in the new table, with its tag written to the word and its
                                // mirror together.
                                newControl[(((target - 7) & newMask) + (newMask & 7)) >> 3] = newControl[targetGroup] =
                                        (newControl[targetGroup] & ~(0xFFL << targetShift)) | ((long) (movedHash & 0x7F) << targetShift);
                                newSlots[target] = moved;
                            }
                        }
                    } else {
                        // Reclaim deleted slots in place instead of growing
                        long[] control2 = this.control;
                        int capacity1 = this.capacity;
                        Object[] slots2 = this.slots;
                        int ctrl0 = capacity1 + 7 >> 3;

                        for (int i = 0; i < ctrl0; ++i) {
                            long bits = control2[i] & 0x8080808080808080L;
                            // Per byte, full becomes 0xFE and all else 0x80: a full byte masks to
                            // 0, and 0xFF + 0 keeps 0xFE; a special byte masks to 0x80, and 0x7F +
                            // 0x01 gives 0x80. Afterward 0xFE marks elements still to place.
                            control2[i] = 0xFEFEFEFEFEFEFEFEL & (~bits + (bits >>> 7));
                        }

                        // Puts the sentinel back in the top byte of the second-to-last word and
                        // recopies the first group after it.
                        control2[control2.length - 2] = (control2[control2.length - 2] & 0x00FFFFFFFFFFFFFFL) | (0xFFL << 56);
                        control2[control2.length - 1] = control2[0];

                        for (int pos = 0; pos != capacity1; pos++) {
                            int pos_ctrl = pos >> 3;
                            int posShift = (pos & 7) << 3;
                            long status = (control2[pos_ctrl] >> posShift) & 0xFF;
                            if (status == 0x80L) {
                                continue;
                            }
                            // Bytes already holding a tag were placed earlier in this pass.
                            if (status != 0xFE) {
                                continue;
                            }

                            Object element_pos = slots2[pos];
                            int movedHash = (element_pos != null ? element_pos.hashCode() : 0) * -862048943;
                            movedHash ^= movedHash << 16;
                            int movedH1 = movedHash >>> 7;
                            int pos2 = findEmptySlot(movedH1);
                            int probeStart = movedH1 & capacity1;

                            // Already in the right group: only restore its control byte
                            if (((pos2 - probeStart) & capacity1) / 8 == ((pos - probeStart) & capacity1) / 8) {
                                control2[pos_ctrl] = ((long) (movedHash & 0x7F) << posShift) | (~(0xFFL << posShift) & control2[pos_ctrl]);
                                control2[control2.length - 1] = (control2[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                                continue;
                            }

                            long statusGroup = control2[pos2 >> 3];
                            int pos2Shift = (pos2 & 7) << 3;
                            if ((statusGroup >> pos2Shift & 0xFF) == 0x80L) {
                                control2[pos2 >> 3] = (~(0xFFL << pos2Shift) & statusGroup) | ((long) (movedHash & 0x7F) << pos2Shift);
                                control2[pos_ctrl] = (control2[pos_ctrl] & ~(0xFFL << posShift)) | (0x80L << posShift);
                                slots2[pos2] = slots2[pos];
                                slots2[pos] = null;
                            } else {
                                control2[pos2 >> 3] = ((long) (movedHash & 0x7F) << pos2Shift) | (~(0xFFL << pos2Shift) & statusGroup);
                                Object swap = slots2[pos2];
                                slots2[pos2] = slots2[pos];
                                slots2[pos] = swap;
                                // The target held another unplaced element; it is swapped into
                                // pos, which stays 0xFE, and pos is decremented so the loop
                                // handles it next.
                                pos--;
                            }
                            // The trailing copy of the first group is refreshed after each
                            // placement, with its top byte forced to empty.
                            control2[control2.length - 1] = (control2[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                        }

                        this.growthLeft = ScatterMapKt.a(this.capacity) - this.size;
                    }

                    insertIndex = findEmptySlot(h1);
                }

                this.size++;
                // size always grows here; the budget drops only when the claimed slot was empty
                // rather than deleted.
                this.growthLeft -= ((this.control[insertIndex >> 3] >> ((insertIndex & 7) << 3) & 0xFF) == 0x80L ? 1 : 0);

                long shiftedH2 = (h2 & 255L) << ((insertIndex & 7) << 3);
                // The first group's control bytes are mirrored after the last one
                this.control[(((insertIndex - 7) & capacity) + (capacity & 7)) >> 3] = this.control[insertIndex >> 3] =
                        (this.control[insertIndex >> 3] & ~(255L << ((insertIndex & 7) << 3))) | shiftedH2;

                // The slot is claimed but not filled; callers must store the element there, as add
                // and insertNew do.
                return insertIndex;
            }

            probeIndex += 8;
            offset = (offset + probeIndex) & mask;
        }
    }

    // First empty or deleted slot on the probe sequence of the given hash.
    public final int findEmptySlot(int hash) {
        int mask = this.capacity;
        int offset = hash & mask;
        int probeIndex = 0;

        while (true) {
            long g = this.control[offset >> 3] >>> ((offset & 7) << 3);
            long g_p64 = ((this.control[(offset >> 3) + 1] << (64 - ((offset & 7) << 3))) & (-((long) (offset & 7) << 3) >> 63));

            // The shift by 7 flags bytes with the high bit set and the low bit clear: 0x80 and
            // 0xFE match, while 0xFF and full tags do not.
            long emptyMask = ((~(g | g_p64)) << 7) & (g | g_p64) & 0x8080808080808080L;
            if (emptyMask != 0L) {
                long m = Long.numberOfTrailingZeros(emptyMask) >> 3;
                // Trailing zeros divided by 8 give the slot's place within the group.
                return (offset + (int) m) & mask;
            }

            probeIndex += 8;
            offset = (offset + probeIndex) & mask;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof WatchSet)) {
            return false;
        }

        WatchSet otherSet = (WatchSet) other;
        // With sizes equal, finding every element here in the other set is enough.
        if (otherSet.size != size) {
            return false;
        }

        Object[] slots = this.slots;
        long[] control = this.control;

        for (int i = 0, max = control.length - 2; i <= max; i++) {
            long group = control[i];
            // Skips words whose eight bytes are all empty or deleted.
            if ((((~group) << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                // 8 for each word but the last one scanned, 7 for it, as its top byte is the
                // sentinel: at capacity 7 the array has 2 words, max is 0, and bytes 0-6 are read.
                int charsLeft = 8 - (~(i - max) >>> 31);
                for (int j = 0; j < charsLeft; j++) {
                    long status = (group & 255L);
                    if (status < 128L) {
                        Object element = slots[(i << 3) + j];
                        if (!otherSet.contains(element)) {
                            return false;
                        }
                    }
                    group >>= 8;
                }
                if (charsLeft != 8) {
                    break;
                }
            }
        }

        return true;
    }

    public final void allocate(int capacity) {
        this.capacity = capacity > 0 ? Math.max(7, ScatterMapKt.c(capacity)) : 0;
        // (capacity + 15) & ~7 bytes: capacity 7 gives 16 bytes in 2 words and 15 gives 24 in 3,
        // covering slots, sentinel and the first group's copy.
        this.control = this.capacity == 0 ? ScatterMapKt.a
                : new long[(this.capacity + 15 & ~7) >> 3];

        if (this.capacity != 0) {
            Arrays.fill(this.control, 0, this.control.length, 0x8080808080808080L);
        }

        this.control[this.capacity >> 3] |= 0xFFL << ((this.capacity & 7) << 3);
        this.growthLeft = ScatterMapKt.a(this.capacity) - this.size;
        this.slots = this.capacity == 0 ? v63.e : new Object[this.capacity];
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        Object[] slots = this.slots;
        long[] control = this.control;

        for (int i = 0, max = control.length - 2; i <= max; ++i) {
            long group = control[i];
            if ((((~group) << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                int charsLeft = 8 - (~(i - max) >>> 31);
                for (int j = 0; j < charsLeft; j++) {
                    long status = group & 255L;
                    if (status < 128L) {
                        Object element = slots[(i << 3) + j];
                        // A sum of element hashes, with null as 0, ignores slot order, matching
                        // equals.
                        hash += (element != null ? element.hashCode() : 0);
                    }
                    group >>= 8;
                }
                if (charsLeft != 8) {
                    break;
                }
            }
        }

        return hash;
    }

    public final void discard(Object element) {
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        hash ^= hash << 16;
        int h2 = hash & 0x7F;
        int mask = this.capacity;
        int offset = hash >>> 7;

        int probeIndex = 0;
        while (true) {
            int pos = offset & mask;

            long g = this.control[pos >> 3] >>> ((pos & 7) << 3);
            long g_p64 = (this.control[(pos >> 3) + 1] << (64 - ((pos & 7) << 3))) & (-((long) (pos & 7) << 3) >> 63);
            long bitmask = ((g | g_p64) ^ (h2 * 0x0101010101010101L)) - 0x0101010101010101L & ~((g | g_p64) ^ (h2 * 0x0101010101010101L)) & 0x8080808080808080L;
            while (bitmask != 0L) {
                int pos_j = (pos + (Long.numberOfTrailingZeros(bitmask) >> 3)) & mask;
                if (!Objects2.d(this.slots[pos_j], element)) {
                    bitmask &= bitmask - 1L;
                    continue;
                }

                if (pos_j >= 0) {
                    this.deleteAt(pos_j);
                }
                return;
            }

            if ((((~(g | g_p64)) << 6) & (g | g_p64) & 0x8080808080808080L) != 0L) {
                return;
            }
            probeIndex += 8;
            // Unlike remove, the offset is masked at the top of each pass instead.
            offset = pos + probeIndex;
        }
    }

    public final void addAll(WatchSet elements) {
        Object[] slots = elements.slots;
        long[] control = elements.control;

        for (int i = 0, max = control.length - 2; i <= max; ++i) {
            long group = control[i];
            if ((((~group) << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                int charsLeft = 8 - (~(i - max) >>> 31);

                for (int j = 0; j < charsLeft; ++j) {
                    long status = group & 255L;
                    if (status < 128L) {
                        Object element = slots[(i << 3) + j];
                        // Duplicates are found and rewritten without changing size, and the set
                        // may grow or rehash along the way.
                        insertNew(element);
                    }
                    group >>= 8;
                }

                if (charsLeft != 8) {
                    break;
                }
            }
        }
    }

    public final void insertNew(Object element) {
        int index = findOrInsertIndex(element);
        slots[index] = element;
    }

    public final boolean remove(Object element) {
        boolean removed = false;
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        hash ^= hash << 16;
        int h2 = hash & 0x7F;
        int mask = this.capacity;
        int offset = hash >>> 7;
        offset &= mask;

        int probeIndex = 0;
        while (true) {
            long g = this.control[offset >> 3] >>> ((offset & 7) << 3);
            long g_p64 = ((this.control[(offset >> 3) + 1] << (64 - ((offset & 7) << 3))) & (-((long) (offset & 7) << 3) >> 63));
            long bitmask = ((g | g_p64) ^ (h2 * 0x0101010101010101L)) - 0x0101010101010101L & ~((g | g_p64) ^ (h2 * 0x0101010101010101L)) & 0x8080808080808080L;
            while (bitmask != 0L) {
                int pos = (offset + (Long.numberOfTrailingZeros(bitmask) >> 3)) & mask;
                if (!Objects2.d(this.slots[pos], element)) {
                    bitmask &= bitmask - 1L;
                    continue;
                }

                removed = pos >= 0;
                if (removed) {
                    this.deleteAt(pos);
                }
                return removed;
            }
            // An insertion always takes the first empty or deleted slot on its path, so no match
            // lies past an empty byte.
            if ((((~(g | g_p64)) << 6) & (g | g_p64) & 0x8080808080808080L) != 0L) {
                break;
            }
            probeIndex += 8;
            offset = (offset + probeIndex) & mask;
        }
        return false;
    }

    public final void deleteAt(int position) {
        // Marked 0xFE rather than empty so lookups whose path passes here keep probing.
        this.size--;
        // The word is also stored at mirror index ((position - 7) & capacity) + (capacity & 7): at
        // capacity 15, slot 3 maps to 19 in word 2, the first group's copy after the sentinel,
        // while slot 10 maps to itself.
        this.control[(((position - 7) & capacity) + (capacity & 7)) >> 3] = this.control[position >> 3] =
                ((this.control[position >> 3] & ~(0xFFL << ((position & 7) << 3))) | (0xFEL << ((position
                & 7) << 3)));
        this.slots[position] = null;
    }

    @Override
    public final String toString() {
        int index = 0;
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Object[] slots = this.slots;
        long[] control = this.control;

        groups:
        for (int i = 0, max = control.length - 2; i <= max; i++) {
            long group = control[i];
            if ((((~group) << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                int charsLeft = 8 - (~(i - max) >>> 31);
                for (int j = 0; j < charsLeft; j++) {
                    long status = group & 255L;
                    if (status < 128L) {
                        Object element = slots[(i << 3) + j];
                        if (index != 0) {
                            sb.append(", ");
                        }
                        if (index == -1) {
                            sb.append("...");
                            break groups;
                        }
                        // Elements print in slot order, not insertion order, and the set itself as
                        // (this) to avoid endless recursion.
                        sb.append(element == this ? "(this)" : String.valueOf(element));
                        index++;
                    }
                    group >>= 8;
                }
                if (charsLeft != 8) {
                    break;
                }
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
