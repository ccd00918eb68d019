/*
 * Wraps one long that holds two 32-bit ints, high half first, with equality and hash taken from
 * the raw long.
 */
package unnamed;

public final class PackedIds {
    public final long packedValue;

    public PackedIds(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String asString(long value) {
        // Writes the high half and then the low half as signed ints with nothing between them, so
        // halves 3 and 5 give "35".
        return (int) (value >> 32) + "" + (int) (value & 0xffffffffL);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PackedIds)) {
            return false;
        }
        if (this.packedValue != ((PackedIds) obj).packedValue) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return asString(this.packedValue);
    }
}
