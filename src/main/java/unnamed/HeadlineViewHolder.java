package unnamed;

import android.view.View;

/** Row holding a section headline of the challenges list. */
public final class HeadlineViewHolder extends RecyclerItemHolder {
    public NoPaymentDueBinding binding;

    public HeadlineViewHolder(View view) {
        super(view);
    }
}
