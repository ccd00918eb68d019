/*
 * Growable short buffer for kotlinx serialization: size counts filled slots and build returns a
 * copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends kotlinx.serialization.internal.PrimitiveArrayBuilder {
    public short[] buffer;
    public int size;

    @Override
	public final Object build$kotlinx_serialization_core() {
        // The copy is independent of buffer, so later writes do not change arrays already built.
        return Arrays.copyOf(this.buffer, this.size);
    }

    // Grows the buffer to at least the requested capacity, doubling it when that is enough.
    @Override
	public final void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        short[] current = this.buffer;
        if (current.length < requiredCapacity) {
            // Example: length 8 needing 10 grows to 16; needing 40 grows to 40.
            int doubled = 2 * current.length;
            this.buffer = Arrays.copyOf(current, requiredCapacity < doubled ? doubled : requiredCapacity);
        }

    }

    @Override
	public final int getPosition$kotlinx_serialization_core() {
        return this.size;
    }
}
