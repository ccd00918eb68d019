package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of today's running challenges in the challenges list (list_item_challenges_list): keeps
 * the challenges it shows; clicks go to the listener.
 */
public final class ChallengeRowViewHolder extends RecyclerItemHolder {
    public final EntryResult2 binding;
    public final boolean compact;
    public final HandlerHolder viewCache;
    public final MultiRoleHandler listener;
    public List items = new ArrayList();

    public ChallengeRowViewHolder(EntryResult2 binding, boolean compact, HandlerHolder viewCache, MultiRoleHandler listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.compact = compact;
        this.viewCache = viewCache;
        this.listener = listener;
    }

    public final void bind(List challenges) {
        this.items = challenges;
        itemView.setVisibility(challenges.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The row left the screen: it no longer holds its challenges. */
    public final void onDetached() {
        this.items = new ArrayList();
    }
}
