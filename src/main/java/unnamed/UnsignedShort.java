/*
 * Wraps a short and treats it as an unsigned 16-bit value for printing and ordering, while
 * equality and hashing use the raw bits.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short s) {
        this.value = s;
    }

    @Override
    public final String toString() {
        // Masking with 65535 maps negative shorts to their unsigned value, e.g. (short) -1 prints
        // 65535.
        return String.valueOf(this.value & 65535);
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedShort) && this.value == ((UnsignedShort) obj).value;
    }

    // Compares both values as unsigned 16-bit numbers.
    @Override
    public final int compareTo(Object other) {
        // So (short) -1 sorts above 1; passing anything but an UnsignedShort throws
        // ClassCastException.
        return Integer.compare(this.value & 65535, ((UnsignedShort) other).value & 65535);
    }
}
