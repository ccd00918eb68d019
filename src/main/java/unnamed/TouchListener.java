package unnamed;

import java.time.LocalDate;

/**
 * Listens to the weight chart for its presenter: a tap on (near) a point selects that point's
 * date, a tap beside every point clears the selection; the chart is then redrawn.
 */
public final class TouchListener implements TapListener, MoveListener {
    public final WeightChartPresenter presenter;

    public TouchListener(WeightChartPresenter presenter) {
        this.presenter = presenter;
    }

    /** result is null when the chart has no points. */
    public void onTap(TapResult result) {
        final ViewportState viewport = presenter.viewport;
        if (result == null || presenter.data == null) {
            return;
        }
        final LocalDate anchor;
        if (result.hit) {
            // The inverse of WeightChartPresenter.dateToX.
            final long days = Math.round((result.x + viewport.position - 1f) / viewport.dayWidth);
            anchor = ((ChartDataSet) presenter.data).currentDate.plusDays(days);
        } else {
            anchor = viewport.anchorDate;
        }
        presenter.viewport = new ViewportState(viewport.position, viewport.minPosition, viewport.maxPosition,
                viewport.dayWidth, viewport.maxValue, viewport.minValue, anchor, result.hit);
        presenter.updateChart();
    }
}
