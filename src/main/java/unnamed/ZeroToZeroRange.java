/*
 * Stands for the float range 0.0..0.0: every instance equals every other and hashes alike, and
 * lessOrEqual compares two values as floats.
 */
package unnamed;

public final class ZeroToZeroRange {
    /**
     * Both arguments must be Numbers, or the casts throw ClassCastException.
     */
    public static boolean lessOrEqual(Comparable comparable, Comparable comparable2) {
        float f1 = ((Number) comparable).floatValue();
        float f2 = ((Number) comparable2).floatValue();
        return f1 <= f2;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ZeroToZeroRange) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(0.0F) * 31 + Float.hashCode(0.0F);
    }

    @Override
    public String toString() {
        return "0.0..0.0";
    }

}
