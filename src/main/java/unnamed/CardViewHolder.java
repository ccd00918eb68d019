/*
 * Recycler holder for a card item; its four public fields start null because the constructor only
 * passes itemView on.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class CardViewHolder extends RecyclerItemHolder {
    public Context context;
    public ListItemBinder colors;
    public SuggestionActionHandler presenter;
    public MultiComponent helper;

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
