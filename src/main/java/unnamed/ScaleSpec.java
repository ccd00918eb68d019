package unnamed;

/** The scale part of an enter or exit transition, known by its pivot. */
public final class ScaleSpec {
    /** The pivot as a packed origin (two floats, fractions of the size). */
    public final long transformOrigin;

    public ScaleSpec(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }
}
