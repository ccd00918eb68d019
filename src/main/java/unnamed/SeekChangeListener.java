package unnamed;

import android.widget.SeekBar;

/**
 * Keeps the slider presenter's data in step with the seek bar position, and tells the presenter's
 * delegate (a StepListener) of positions the user picks.
 */
public final class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final ItemPresenter presenter;

    public SeekChangeListener(ItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ChartData data = (ChartData) presenter.data;
        if (data != null && data.progress != progress) {
            presenter.setData(new ChartData(progress, data.max, data.series));
            if (fromUser) {
                ((StepListener) presenter.delegate).applyStep(progress, data.max);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
