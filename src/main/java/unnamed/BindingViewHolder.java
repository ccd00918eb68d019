package unnamed;

import android.view.View;

public final class BindingViewHolder extends RecyclerItemHolder {
    /**
     * Not set by the constructor; null until assigned.
     */
    public MeasurementPresenter binding;

    public BindingViewHolder(View view) {
        super(view);
    }
}
