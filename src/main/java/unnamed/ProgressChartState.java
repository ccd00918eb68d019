package unnamed;

/**
 * What the full-screen progress chart shows: the chart data, the periods offered with the chosen
 * one, the chart's mode and whether the legend is shown. EMPTY stands for no data (chart hidden).
 */
public final class ProgressChartState {
    public static final ProgressChartState EMPTY = new ProgressChartState(null, null, SelectorMode.NONE, false);

    public final PeriodEntries periods;
    public final ChartDataSet chartData;
    public final SelectorMode selectorMode;
    public final boolean showLegend;

    public ProgressChartState(PeriodEntries periods, ChartDataSet chartData, SelectorMode selectorMode, boolean showLegend) {
        this.periods = periods;
        this.chartData = chartData;
        this.selectorMode = selectorMode;
        this.showLegend = showLegend;
    }
}
