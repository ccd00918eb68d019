package unnamed;

import android.view.View;

/**
 * The first row of the pace list: the start date, the "start" label and the start weight.
 */
public final class PaceStartViewHolder extends RecyclerItemHolder {
    public PaceStartBinding binding;

    public PaceStartViewHolder(View view) {
        super(view);
    }
}
