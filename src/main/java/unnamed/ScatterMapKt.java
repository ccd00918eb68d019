package unnamed;

/**
 * Sizing rules of the open-addressing hash tables (WatchSet and friends): groups of 8 control
 * bytes, capacities of the form 2^n - 1, at most 7/8 of the slots in use.
 */
public final class ScatterMapKt {

    /** Control bytes of an empty table of capacity 0: one sentinel, then padding. */
    public static final long[] a = {0x80808080808080FFL, -1L};

    private ScatterMapKt() {
    }

    /** How many elements a table of this capacity holds before it has to grow or clean up. */
    public static int a(int capacity) {
        if (capacity == 7) {
            return 6;
        }
        return capacity - capacity / 8;
    }

    /** The next larger capacity. */
    public static int b(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }

    /** The smallest capacity of the form 2^n - 1 that is at least n (0 for 0). */
    public static int c(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    /** The capacity needed to hold this many elements without growing. */
    public static int d(int size) {
        if (size == 7) {
            return 8;
        }
        return size + (size - 1) / 7;
    }
}
