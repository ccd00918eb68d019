/*
 * Records float values under keys in a table held by the owning ValueOwner, creating that table on
 * the first write, and forwards min and max queries to the owner. putValue finds the key with
 * ArrayHelpers.indexOf; a negative result means the key is absent. A new key is appended with
 * state 3, a changed value sets state 1, and rewriting the same value turns state 2 into 0.
 */
package unnamed;

import java.util.Arrays;

public final class AnimatedFloatValue implements Density {
    public final ValueOwner owner;
    public long bits;
    public long mask;
    public boolean hasChanged;

    public AnimatedFloatValue(final ValueOwner valueOwner) {
        this.owner = valueOwner;
        this.mask = 9223372034707292159L;
        this.bits = 0L;
    }

    public final void putValue(final EntryKey key, final float n) {
        final FloatEntryTable j = owner.floatEntries;
        FloatEntryTable j2;
        if (j != null) {
            j2 = j;
        } else {
            j2 = new FloatEntryTable();
            owner.floatEntries = j2;
        }
        final int o0 = ArrayHelpers.indexOf((EntryKey[]) j2.keys, key);
        if (o0 < 0) {
            final int a = j2.count;
            // When the arrays are full, all three grow to twice the count together, so slot a
            // exists in each of them; for example, 8 slots become 16.
            if (a == ((EntryKey[]) j2.keys).length) {
                final int n2 = 2 * a;
                j2.keys = Arrays.copyOf((EntryKey[]) j2.keys, n2);
                j2.values = Arrays.copyOf((float[]) j2.values, n2);
                j2.states = Arrays.copyOf((byte[]) j2.states, n2);
            }
            ((EntryKey[]) j2.keys)[a] = key;
            ((byte[]) j2.states)[a] = 3;
            ((float[]) j2.values)[a] = n;
            ++j2.count;
        } else if (((float[]) j2.values)[o0] == n) {
            final byte[] array = (byte[]) j2.states;
            if (array[o0] == 2) {
                array[o0] = 0;
            }
        } else {
            ((float[]) j2.values)[o0] = n;
            ((byte[]) j2.states)[o0] = 1;
        }
    }

    @Override
    public final float getMinValue() {
        return this.owner.getMinValue();
    }

    @Override
    public final float getMaxValue() {
        return this.owner.getMaxValue();
    }
}
