package unnamed;

/** A point of the chart's trend line, in chart coordinates (0..1 across and down). */
public final class LinePoint {
    public final float x;
    public final float y;

    public LinePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
