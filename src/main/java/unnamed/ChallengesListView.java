package unnamed;

import com.google.android.material.card.MaterialCardView;

/**
 * The card of the challenges tab that lists challenges, one row card (list_item_challenges_challenge)
 * per challenge. tintCards paints the rows paper gray in night mode; clicks on a row go to listener.
 */
public final class ChallengesListView {
    public final Binding binding;
    public final boolean tintCards;
    public final ChallengeCardListener listener;

    public ChallengesListView(MaterialCardView card, boolean tintCards, ChallengeCardListener listener) {
        this.binding = new Binding(card);
        this.tintCards = tintCards;
        this.listener = listener;
    }

    /** The views of the list: the card the rows are laid out in. */
    public static final class Binding {
        public final MaterialCardView card;

        public Binding(MaterialCardView card) {
            this.card = card;
        }
    }
}
