/*
 * Recycler holder for a single text row whose label colour is fixed once, at construction, to the
 * colour resource of the default Color, resolved through the root view's context; it also keeps
 * the binding and weight-history presenter.
 */
package unnamed;

import android.widget.TextView;

import com.bradevan.view.common.Color;

public final class ColorLabelHolder extends RecyclerItemHolder {

    public final WeightHistoryPresenter presenter;
    public final TextItemBinding binding;

    public ColorLabelHolder(
            final TextItemBinding binding,
            final WeightHistoryPresenter presenter
    ) {
        super(binding.root);
        this.binding = binding;
        this.presenter = presenter;

        final TextView text = binding.text;
        text.setTextColor(
                binding.root
                        .getContext()
                        .getColor(Color.getDefault().colorRes)
        );
    }
}
