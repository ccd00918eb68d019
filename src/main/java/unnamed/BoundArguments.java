/*
 * Wraps an argument array so that equality and hashing go by its elements. Two arrays with the
 * same contents therefore act as one key.
 */
package unnamed;

import java.util.Arrays;

/** Arguments bound together (compared by content). */
public final class BoundArguments {
    public final Object[] values;

    public BoundArguments(Object[] values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoundArguments && Arrays.equals(this.values, ((BoundArguments) o).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.values);
    }
}
