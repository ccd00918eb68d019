/*
 * Recycler row around a statistics card; binding stays null until something assigns it.
 */
package unnamed;

import com.google.android.material.card.MaterialCardView;

/** Holder of a statistics row. */
public final class StatsViewHolder extends RecyclerItemHolder {
    public StatsItemBinding binding;

    public StatsViewHolder(MaterialCardView view) {
        super(view);
    }
}
