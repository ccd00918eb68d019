/*
 * Index of consecutive item sections. Each section key maps to a SectionOffset built from the
 * section's position, a running start index and its size. The constructor places sections end to
 * end from zero. adjustSection later changes one section's count and moves the starts of the
 * sections after it, so the ranges stay contiguous. The SectionOffset objects in positionMap are
 * edited in place.
 */
package unnamed;

import java.util.ArrayList;

public final class SectionIndex {

    public final int startIndex;
    public final MutableIntTable positionMap;
    public final ArrayList itemCache;
    public final ArrayList sections;
    public final LazyValue lazyPositions;
    public int offset;

    public SectionIndex(int startIndex, ArrayList sections) {
        this.sections = sections;
        this.startIndex = startIndex;

        // A negative start is reported through Checks.reportInvalid, and construction continues if
        // that call returns.
        if (this.startIndex < 0) {
            Checks.reportInvalid("Invalid start index");
        }

        this.itemCache = new ArrayList();
        MutableIntTable positionMap = new MutableIntTable();

        int index = 0;

        // Starts accumulate sizes and begin at zero, not at startIndex. Sizes 3, 5 and 2 give
        // starts 0, 3 and 8.
        for (int i = 0; i < this.sections.size(); i++) {
            SectionInfo section = (SectionInfo) this.sections.get(i);
            int size = section.size;
            int key = section.key;

            positionMap.put(key, new SectionOffset(i, index, size));
            index += size;
        }

        this.positionMap = positionMap;

        SectionsProvider containedOperator = new SectionsProvider(1, this);
        this.lazyPositions = new LazyValue(containedOperator);
    }

    public final boolean adjustSection(int itemIndex, int newCount) {
        // Set a section's count and shift the indices of the sections after it by the change
        SectionOffset sectionOffset = (SectionOffset) this.positionMap.get(itemIndex);
        // An unknown key changes nothing and returns false.
        if (sectionOffset == null) {
            return false;
        }

        int indexOfAdjustedSection = sectionOffset.index;
        int oldCount = sectionOffset.count;
        int delta = newCount - oldCount;

        sectionOffset.count = newCount;

        // An unchanged count needs no shifting.
        if (delta == 0) {
            return true;
        }

        // Each metadata long packs eight one-byte slot tags. A tag below 128 marks an occupied
        // slot, whose value sits at values[group * 8 + slot].
        IntTable positionMap = this.positionMap;
        Object[] offsetsArray = positionMap.values;
        long[] groups = positionMap.metadata;
        int lastIndex = groups.length - 2;

        // A table with fewer than two metadata words has no group to scan.
        if (lastIndex < 0) {
            return true;
        }

        for (int i = 0; i <= lastIndex; ++i) {
            long slotGroup = groups[i];

            // Groups with no occupied slot are skipped whole.
            if (((((~slotGroup) << 7) & slotGroup) & -9187201950435737472L) != -9187201950435737472L) {
                // Every group except the last scans 8 slots. For i == lastIndex the expression
                // gives 8 - 1 = 7.
                int bitCount = 8 - ((~(i - lastIndex)) >>> 31);

                for (int j = 0; j < bitCount; ++j) {
                    if (((long) 255 & slotGroup) < 128) {
                        int slotIndex = (i << 3) + j;
                        SectionOffset value = (SectionOffset) offsetsArray[slotIndex];

                        int currentIndex = value.index;

                        // Every other section starting at or after the adjusted one moves. For
                        // example, starts 0, 3 and 8, with the first section growing from 3 to 5
                        // (delta 2), become 0, 5 and 10.
                        if (currentIndex >= indexOfAdjustedSection && value != sectionOffset) {

                            // shift the sections after the adjusted one
                            int newPos = currentIndex + delta;

                            // A shift that would go below zero leaves that start unchanged.
                            if (newPos >= 0) value.index = newPos;
                        }
                    }

                    // Moves the next slot's tag into the low byte.
                    slotGroup >>= 8;
                }

                // A count below 8 means the last group has been scanned, so the loop ends.
                if (bitCount != 8) {
                    break;
                }
            }
        }

        // Returns true once the count is stored, whether or not any start moved.
        return true;
    }

}
