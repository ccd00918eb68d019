package unnamed;

import android.view.View;

public final class BindingViewHolder extends RecyclerItemHolder {
    /**
     * The presenter of the row. Not set by the constructor; null until assigned.
     */
    public MeasurementPresenter presenter;

    public BindingViewHolder(View view) {
        super(view);
    }
}
