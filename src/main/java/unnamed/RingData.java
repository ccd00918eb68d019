package unnamed;

/** What a progress ring draws: the filled share (0 to 1) in fillColor over a trackColor ring. */
public final class RingData {
    public static final RingData EMPTY = new RingData(0, 0f, 0);

    public final int fillColor;
    public final float fraction;
    public final int trackColor;

    public RingData(int fillColor, float fraction, int trackColor) {
        this.fillColor = fillColor;
        this.fraction = fraction;
        this.trackColor = trackColor;
    }
}
