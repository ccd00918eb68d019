package unnamed;

import android.content.Context;
import android.view.View;

/** A text row of the challenges list ("show all challenges", "show completed"). */
public final class ToggleItemViewHolder extends RecyclerItemHolder {
    public final TextItemBinding binding;
    public final Context context;
    /** The adapter's click listener (a PhotoItem2 whose second is the list's listener). */
    public final PhotoItem2 listener;

    public ToggleItemViewHolder(TextItemBinding binding, PhotoItem2 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = binding.getRoot().getContext();
        this.listener = listener;
    }

    public ToggleItemViewHolder(View view, PhotoItem2 listener) {
        super(view);
        this.binding = null;
        this.context = view.getContext();
        this.listener = listener;
    }
}
