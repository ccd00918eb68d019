package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a list of text items; item is the row controller whose data is the shown item. */
public final class ActionViewHolder extends RecyclerItemHolder {
    public ActionListener listener;
    public TextItemBinding binding;
    public ViewHolderBase item;

    public ActionViewHolder(View itemView) {
        super(itemView);
    }
}
