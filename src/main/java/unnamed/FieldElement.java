package unnamed;

/** A point of a curve in projective form: three field elements of ten limbs each. */
public abstract class FieldElement {
    public final long[] x;
    public final long[] y;
    public final long[] z;

    public FieldElement(long[] x, long[] y, long[] z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Multiplies in by this element's factor into out. */
    public abstract void multiply(long[] out, long[] in);
}
