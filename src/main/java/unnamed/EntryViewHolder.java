package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Locale;

/**
 * A weight entry card of the entries list: its views, the pool its chips and photo rows come from,
 * the pieces it has taken from the pool (handed back when the card is detached), and the list's
 * presenter and photo listener.
 */
public final class EntryViewHolder extends RecyclerItemHolder {
    public Context context;
    public EntryCardHolder card;
    public HandlerHolder viewPool;
    public PhotoListener photoListener;
    public List measurementHolders;
    public List photoHolders;
    public Locale locale;
    public WeightHistoryPresenter presenter;

    public EntryViewHolder(View view) {
        super(view);
    }
}
