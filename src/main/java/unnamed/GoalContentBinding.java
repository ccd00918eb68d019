/*
 * Keeps the onboarding goal step's views in final fields set by the constructor.
 * GoalCardClickListener reads both cards from here to outline the picked one and clear the other's
 * stroke.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** Binding of fragment_onboarding_content_goal: the lose and gain weight cards. */
public final class GoalContentBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialCardView cardGainWeight;
    public final MaterialCardView cardLoseWeight;
    public final TextView emojiGainWeight;
    public final TextView emojiLoseWeight;

    public GoalContentBinding(LinearLayout root, MaterialCardView cardGainWeight, MaterialCardView cardLoseWeight, TextView emojiGainWeight, TextView emojiLoseWeight) {
        this.root = root;
        this.cardGainWeight = cardGainWeight;
        this.cardLoseWeight = cardLoseWeight;
        this.emojiGainWeight = emojiGainWeight;
        this.emojiLoseWeight = emojiLoseWeight;
    }

    /**
     * Returns the LinearLayout root given to the constructor.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
