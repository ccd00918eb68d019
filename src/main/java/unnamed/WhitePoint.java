package unnamed;

/** A white point given by its CIE xy chromaticity. */
public final class WhitePoint {
    /** The D50 illuminant, the reference white of the XYZ connection space. */
    public static final WhitePoint D50 = new WhitePoint(0.34567f, 0.3585f);
    /** D50 in XYZ, with Y = 1. */
    public static final float[] D50_XYZ = {0.964212f, 1.0f, 0.825188f};

    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** XYZ of this white point, scaled so that Y = 1. */
    public float[] toXyz() {
        return new float[]{x / y, 1.0f, ((1.0f - x) - y) / y};
    }

    /** Whether two white points are the same within 1e-3 on both coordinates. */
    public static boolean same(WhitePoint a, WhitePoint b) {
        if (a == b) {
            return true;
        }
        return Math.abs(a.x - b.x) < 1e-3f && Math.abs(a.y - b.y) < 1e-3f;
    }
}
