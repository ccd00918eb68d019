package unnamed;

/**
 * Runs once the weight chart has stopped scrolling: kind 0 redraws it for the settled position;
 * kind 1 (later) also fits the value axis to the points now in view, animating to it.
 */
public final class ScrollTask implements Runnable {
    public final WeightChartPresenter presenter;
    public final int kind;

    public ScrollTask(WeightChartPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (presenter.data == null) {
            return;
        }
        if (kind == 1) {
            presenter.isSettled = true;
            final ViewportState viewport = presenter.viewport;
            // Float.MAX_VALUE makes updateChart compute the axis range again.
            presenter.viewport = new ViewportState(viewport.position, viewport.minPosition, viewport.maxPosition,
                    viewport.dayWidth, Float.MAX_VALUE, Float.MAX_VALUE, viewport.anchorDate, viewport.selected);
        }
        presenter.dirty = true;
        presenter.updateChart();
    }
}
