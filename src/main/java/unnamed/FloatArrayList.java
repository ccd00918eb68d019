/*
 * A growable float buffer for kotlinx.serialization's array building. Elements live in array up to
 * size, ensureCapacity grows the backing store, and build copies exactly the first size elements
 * out.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayList extends kotlinx.serialization.internal.PrimitiveArrayBuilder
{
    public float[] array;
    public int size;

    @Override
    public final Object build$kotlinx_serialization_core()
    {
        int size = this.size;
        float[] ret = this.array;
        // The copy drops spare capacity, so the result has length size and later writes to the
        // buffer don't reach it.
        return Arrays.copyOf(ret, size);
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int minCapacity)
    {
        float[] array = this.array;
        if (array.length < minCapacity)
        {
            // grow to at least twice the current length
            int newCapacity = array.length * 2;
            // Example: length 10 and minCapacity 12 gives 20, while minCapacity 25 stays 25.
            if (minCapacity < newCapacity) minCapacity = newCapacity;
            this.array = Arrays.copyOf(array, minCapacity);
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core()
    {
        return size;
    }
}
