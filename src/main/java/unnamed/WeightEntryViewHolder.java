package unnamed;

import android.view.View;

import java.time.LocalDate;

/**
 * Listener, photo source and date start null until assigned.
 */
public final class WeightEntryViewHolder extends RecyclerItemHolder {

    public ActionListener listener;
    public ItemPresenter photoSource;
    public LocalDate date;
    /** Fills the row (date and weight) and takes its clicks. */
    public BaseChartPresenter chartPresenter;

    public WeightEntryViewHolder(View view) {
        super(view);
    }
}
