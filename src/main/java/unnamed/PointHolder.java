package unnamed;

/**
 * An Ed25519 point in extended coordinates: the projective point (X, Y, Z) and its fourth
 * coordinate T = XY/Z, each ten field limbs (Tink's XYZT).
 */
public final class PointHolder {
    /** The projective part, its coordinates in xBase/yBase/zBase. */
    public final PaceStartBinding a;
    /** T, the product coordinate. */
    public final long[] offset;

    public PointHolder(PaceStartBinding a, long[] offset) {
        this.a = a;
        this.offset = offset;
    }
}
