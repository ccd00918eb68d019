package unnamed;

import android.view.View;

/** A text row of a list, e.g. "Show all" under the weeks; a click goes to the list's listener. */
public final class ActionViewHolder extends RecyclerItemHolder {
    public PickerPanelCallbacks listener;
    public TextItemBinding binding;

    public ActionViewHolder(View itemView) {
        super(itemView);
    }
}
