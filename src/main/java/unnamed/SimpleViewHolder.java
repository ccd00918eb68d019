package unnamed;

import android.view.View;

/** A list row whose view is set up once when it is created and never rebound. */
public final class SimpleViewHolder extends RecyclerItemHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
