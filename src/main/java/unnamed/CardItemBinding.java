/*
 * Holds the six views of one card item as final fields set once in the constructor. The
 * MaterialCardView is the root, and the button, three text views and streak view are its children.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.StreakCirclesView;
import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding implements ViewBinding {
    public final MaterialCardView card;
    public final CircleButton actionButton;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView unitView;
    public final StreakCirclesView streakView;

    public CardItemBinding(MaterialCardView card, CircleButton actionButton, TextView titleView, TextView valueView, TextView unitView, StreakCirclesView streakView) {
        this.card = card;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.streakView = streakView;
    }

    /**
     * Returns the card itself rather than any child, so the whole card is what the ViewBinding
     * contract exposes.
     */
    @Override
    public final View getRoot() {
        return this.card;
    }
}
