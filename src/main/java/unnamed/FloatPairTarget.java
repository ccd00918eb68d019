package unnamed;

/** What a line drawer needs of its draw scope: dp to pixels, the packed size, and drawing one segment. */
public interface FloatPairTarget {
    /** The value in dp converted to pixels. */
    float toPixels(float dp);

    /** The size, width in the high 32 bits and height in the low 32 bits (float bits). */
    long getPackedSize();

    /** Draws a line in the given colour from start to end (packed offsets) with the given stroke width. */
    void drawSegment(long color, long start, long end, float strokeWidth);
}
