/*
 * Typed handles to the streak card's views, rooted at a MaterialCardView that getRoot returns. The
 * constructor keeps each reference as given, and nothing can change them afterwards, since every
 * field is final.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.StreakCirclesView;
import com.google.android.material.card.MaterialCardView;

/** The weigh-in streak card of the weight tab: current streak (title), longest streak (description) and the week's circles. */
public final class StreakCardBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final CircleButton iconThreeDots;
    public final TextView textDescription;
    public final TextView textTitle;
    public final TextView textToday;
    public final StreakCirclesView viewCircles;

    /**
     * Takes the six views in field order; there are no null checks, so a wrong or missing view
     * shows up only where it is used.
     */
    public StreakCardBinding(MaterialCardView rootView, CircleButton iconThreeDots, TextView textDescription, TextView textTitle, TextView textToday, StreakCirclesView viewCircles) {
        this.rootView = rootView;
        this.iconThreeDots = iconThreeDots;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.textToday = textToday;
        this.viewCircles = viewCircles;
    }

    /**
     * Hands out the card itself as the binding's root.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
