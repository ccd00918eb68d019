package unnamed;

/** An offset packed into a long (x in the high 32 bits, y in the low 32, as float bits). */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    /** Whether the packed value is the "unspecified" marker (both halves NaN). */
    public static boolean isInvalid(long packed) {
        return Float.isNaN(Float.intBitsToFloat((int) (packed >> 32))) && Float.isNaN(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)));
    }

    public float getX() {
        return Float.intBitsToFloat((int) (this.packed >> 32));
    }

    public float getY() {
        return Float.intBitsToFloat((int) (this.packed & 0xFFFFFFFFL));
    }
}
