package unnamed;

/**
 * What a range bar (RangeProgressView) draws: the highlighted range as fractions 0..1 of the bar,
 * the bar's background colour and the gradient of the range.
 */
public final class ChartStyle implements Validatable {
    public final float rangeStart;
    public final float rangeEnd;
    public final int backgroundColor;
    public final int gradientStart;
    public final int gradientEnd;

    public ChartStyle(float rangeStart, float rangeEnd, int backgroundColor, int gradientStart, int gradientEnd) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.backgroundColor = backgroundColor;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
    }

    @Override
    public boolean isValid() {
        return rangeStart >= 0f && rangeEnd <= 1f && rangeStart <= rangeEnd;
    }

    @Override
    public String toString() {
        return "ChartStyle(rangeStart=" + rangeStart + ", rangeEnd=" + rangeEnd + ")";
    }
}
