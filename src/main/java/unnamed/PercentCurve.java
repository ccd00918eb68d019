package unnamed;

/** The size of one rounded corner of a shape. */
public interface PercentCurve {
    /** The corner radius in pixels for a shape of the given size (packed width/height floats). */
    float toPx(long shapeSize, Density density);
}
