/*
 * Collects bytes in a growable array whose first size entries are filled; build returns a copy
 * trimmed to size, and ensureCapacity grows the array before writes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends kotlinx.serialization.internal.PrimitiveArrayBuilder {
    public byte[] buffer;
    public int size;

    @Override
    public final Object build$kotlinx_serialization_core() {
        return Arrays.copyOf(buffer, size);
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int minCapacity) {
        byte[] buffer = this.buffer;
        if (buffer.length < minCapacity) {
            // Grows to the larger of double the length and minCapacity: length 8 asking 10 gives
            // 16, asking 20 gives 20.
            int newCapacity = buffer.length * 2;
            if (minCapacity < newCapacity) {
                minCapacity = newCapacity;
            }
            this.buffer = Arrays.copyOf(buffer, minCapacity);
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.size;
    }
}
