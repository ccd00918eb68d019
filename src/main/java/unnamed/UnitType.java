package unnamed;

/**
 * The unit of a packed text size, kept in bits 32..39 of its long: 0 unspecified, 1 sp, 2 em
 * (stored shifted, so sp is 1L << 32 and em is 2L << 32).
 */
public final class UnitType {
    public final long value;

    public UnitType(long value) {
        this.value = value;
    }

    public static boolean valuesEqual(long first, long second) {
        return first == second;
    }
}
