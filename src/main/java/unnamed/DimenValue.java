/*
 * A corner size fixed in dp: it converts to pixels by scaling with the screen density and takes no
 * account of the size of the shape.
 */
package unnamed;

/** A corner size given in dp, whatever the size of the shape. */
public final class DimenValue implements PercentCurve {
    public final float size;

    public DimenValue(float size) {
        this.size = size;
    }

    @Override
    public float toPx(long shapeSize, Density density) {
        // shapeSize is not read. Example: a size of 8 at density 2.0 gives 16 px for a shape of
        // any size.
        return this.size * density.getDensity();
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes NaN equal to itself and 0.0 differ from -0.0, which keeps equals
        // consistent with Float.hashCode below.
        return this == other || (other instanceof DimenValue && Float.compare(this.size, ((DimenValue) other).size) == 0);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
