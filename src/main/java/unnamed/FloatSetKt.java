/*
 * Builds a metadata array of longs when the class loads, sized from a normalized capacity, and
 * sets one marker byte just past the last slot. The public field a is left as an empty float
 * array.
 */
package unnamed;

import java.util.Arrays;

public abstract class FloatSetKt {
    public static final float[] a;

    static {
        long[] metadata = ScatterMapKt.a;
        int capacity = ScatterMapKt.d(0);
        int normalizedCapacity;
        if (capacity > 0) {
            // Raises any positive capacity to at least 7.
            normalizedCapacity = Math.max(7, ScatterMapKt.c(capacity));
        } else {
            normalizedCapacity = 0;
        }
        if (normalizedCapacity != 0) {
            // Rounds up to whole 8-byte words with room for the marker; for a capacity of 7, (7 +
            // 15) & ~7 is 16, and 16 >> 3 gives 2 longs.
            int size = (normalizedCapacity + 15 & ~7) >> 3;
            metadata = new long[size];
            Arrays.fill(metadata, 0, size, -9187201950435737472L);
        }
        // Writes the sentinel byte at the end of the metadata
        int index = normalizedCapacity >> 3;
        // For a capacity of 7, index is 0 and shift is 56, so the top byte of metadata[0] is set
        // to all ones and the other bytes keep the fill value.
        int shift = (normalizedCapacity & 7) << 3;
        long group = metadata[index];
        long mask = 255L << shift;
        metadata[index] = group & ~mask | mask;
        float[] values = new float[normalizedCapacity];
        a = new float[0];
    }
}
