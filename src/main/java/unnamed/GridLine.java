package unnamed;

/**
 * A grid line of the progress chart in chart units: x along the days shown, y from 0 (bottom) to
 * 1 (top). The type picks its paint: 0 paper, 1 light gray, 2 gray, 3 dark gray, 4 thick, 5 dashed.
 */
public final class GridLine {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;
    public final int type;

    public GridLine(float x1, float x2, float y1, float y2, int type) {
        this.x1 = x1;
        this.x2 = x2;
        this.y1 = y1;
        this.y2 = y2;
        this.type = type;
    }

    /** A line across the whole height at x. */
    public static GridLine vertical(int type, float x) {
        return new GridLine(x, x, 0f, 1f, type);
    }
}
