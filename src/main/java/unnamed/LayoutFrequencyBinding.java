package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.view.custom.TickCircleView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the frequency block of activity_start_new_challenge: three cards (days per week) with
 * their text and tick, and the difficulty text below them (text4).
 */
public final class LayoutFrequencyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialCardView card1;
    public final MaterialCardView card2;
    public final MaterialCardView card3;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TickCircleView tick1;
    public final TickCircleView tick2;
    public final TickCircleView tick3;

    public LayoutFrequencyBinding(LinearLayout rootView, MaterialCardView card1, MaterialCardView card2, MaterialCardView card3,
            TextView text1, TextView text2, TextView text3, TextView text4, TickCircleView tick1, TickCircleView tick2,
            TickCircleView tick3) {
        this.rootView = rootView;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.tick1 = tick1;
        this.tick2 = tick2;
        this.tick3 = tick3;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
