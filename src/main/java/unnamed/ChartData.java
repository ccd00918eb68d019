package unnamed;

/**
 * A slider with a range chart behind it: the position (progress) among max positions, and the
 * chart's style. EMPTY hides the slider.
 */
public final class ChartData {
    public static final ChartData EMPTY = new ChartData(0, 0, new ChartStyle(0f, 0f, 0, 0, 0));

    public final int progress;
    public final int max;
    public final ChartStyle series;

    public ChartData(int progress, int max, ChartStyle series) {
        this.progress = progress;
        this.max = max;
        this.series = series;
    }
}
