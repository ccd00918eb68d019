package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bradevan.R;
import com.bradevan.data.entities.challenges.Challenge;
import com.google.android.material.card.MaterialCardView;

import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The row of today's running challenges in the challenges list (list_item_challenges_list): a
 * header and a card (ChallengesListView) with one checkable row card per challenge. Row cards are
 * taken from and given back to the adapter's view pool (viewCache); clicks go to the adapter's
 * click listener (listener's target is the ChallengeListAdapter).
 */
public final class ChallengeRowViewHolder extends RecyclerItemHolder implements ChallengeCardListener {
    public final EntryResult2 binding;
    public final boolean compact;
    public final HandlerHolder viewCache;
    public final MultiRoleHandler listener;
    public final ChallengesListView listView;
    public final LinearLayout rowsLayout;
    public final ArrayList<ChallengeCardViewHolder> shownCards = new ArrayList<>();
    public List items = new ArrayList();

    public ChallengeRowViewHolder(EntryResult2 binding, boolean compact, HandlerHolder viewCache, MultiRoleHandler listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.compact = compact;
        this.viewCache = viewCache;
        this.listener = listener;
        final MaterialCardView card = binding.getRoot().requireViewById(R.id.card);
        this.listView = new ChallengesListView(card, true, this);
        this.rowsLayout = card.requireViewById(R.id.layout_challenges);
        ((android.widget.TextView) binding.text).setText(R.string.today);
    }

    /** Shows one row card per running challenge (Challenge2), as they stand today. */
    public final void bind(List challenges) {
        this.items = challenges;
        recycleCards();
        final List<ChallengeRow> rows = PurchaseIdUtil.buildChallengeRows(itemView.getContext(), LocalDate.now(), challenges);
        for (final ChallengeRow row : rows) {
            final ChallengeCardViewHolder card = obtainCard();
            card.cardHolder.bindItem(row);
            rowsLayout.addView(card.itemView);
            shownCards.add(card);
        }
        itemView.setVisibility(challenges.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The row left the screen: it no longer holds its challenges (its cards stay until the next bind). */
    public final void onDetached() {
        this.items = new ArrayList();
    }

    private ChallengeCardViewHolder obtainCard() {
        final ArrayDeque pool = (ArrayDeque) viewCache.pools.computeIfAbsent(ChallengeCardViewHolder.class, key -> new ArrayDeque());
        final Object pooled = pool.poll();
        if (pooled != null) {
            return (ChallengeCardViewHolder) pooled;
        }
        // Kind 16: the factory of the row cards of this list.
        return (ChallengeCardViewHolder) new MultiActionHandler2(16, listView).inflate((LayoutInflater) viewCache.inflater);
    }

    private void recycleCards() {
        final ArrayDeque pool = (ArrayDeque) viewCache.pools.computeIfAbsent(ChallengeCardViewHolder.class, key -> new ArrayDeque());
        rowsLayout.removeAllViews();
        pool.addAll(shownCards);
        shownCards.clear();
    }

    /** A row card was clicked: the list opens that challenge. */
    @Override
    public void onItemClick(long challengeId) {
        ((ChallengeListAdapter) listener.target).clickListener.onTimeChanged(challengeId);
    }

    /** A row card's check box marked its challenge done (true) or not done today. */
    @Override
    public void onStateChanged(boolean enabled, Challenge challenge) {
        ((ChallengeListAdapter) listener.target).clickListener.onTimeChangedWithState(enabled, challenge.getId());
    }
}
