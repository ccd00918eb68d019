package unnamed;

/**
 * A value dot of the progress chart: x and y as fractions of the chart (y 0 at the top), whether
 * it is the highlighted (anchored) entry, and its size step 0..3 (bigger when fewer days show).
 */
public final class BarPoint {
    public final float x;
    public final float y;
    public final boolean highlighted;
    public final int size;

    public BarPoint(float x, float y, boolean highlighted, int size) {
        this.x = x;
        this.y = y;
        this.highlighted = highlighted;
        this.size = size;
    }
}
