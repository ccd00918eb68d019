/*
 * Growable int array for kotlinx.serialization: size counts the slots filled so far, and build
 * returns a copy trimmed to that size.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends kotlinx.serialization.internal.PrimitiveArrayBuilder {
    public int[] values;
    public int size;

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.size;
    }

    @Override
    public final Object build$kotlinx_serialization_core() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int minCapacity) {
        int[] ts = this.values;
        if (ts.length < minCapacity) {
            // The array grows to at least double its current length: with a length of 4, asking
            // for 5 gives 8, and asking for 10 gives 10.
            int growPercent = ts.length * 2;
            if (minCapacity < growPercent) {
                minCapacity = growPercent;
            }

            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }
}
