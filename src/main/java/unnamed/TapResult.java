package unnamed;

/** The chart point nearest to a tap: its x (days), whether the tap hit it, and whether to highlight. */
public final class TapResult {
    public final float x;
    public final boolean hit;
    public final boolean highlight;

    public TapResult(float x, boolean hit, boolean highlight) {
        this.x = x;
        this.hit = hit;
        this.highlight = highlight;
    }
}
