package unnamed;

/**
 * kotlin.UInt: an unsigned 32-bit whole number, e.g. a page indicator's width. value holds its 32
 * bits; format gives its unsigned decimal text.
 */
public final class UnsignedInt {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    /** The unsigned decimal text of value, as UInt.toString gives it (-1 prints as 4294967295). */
    public static String format(int value) {
        return Integer.toUnsignedString(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedInt && ((UnsignedInt) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return format(this.value);
    }
}
