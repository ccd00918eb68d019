/*
 * Holds one wizard screen's views as final fields, each set once by the constructor and never
 * reassigned. The buttons and text views are held directly, while each section is grouped under
 * its own nested binding. getRoot returns the top RelativeLayout, which contains the whole screen,
 * to fulfil ViewBinding.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;

/** Views of activity_purchase_onboarding_wizard (step 3 of the onboarding purchase wizard). */
public final class WizardBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RectangleButton button;
    public final CircleButton backButton;
    public final CircleButton closeButton;
    public final PaceStartBinding cardsBinding;
    public final FeaturesBinding featuresBinding;
    public final NoPaymentDueBinding noPaymentBinding;
    public final ProgressBinding progressBinding;
    public final TimelineBinding timelineBinding;
    public final TextView footnoteView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Only stores what it is given and finds no views itself. A null argument stays null in its
     * field, so the caller must have found every view first.
     */
    public WizardBinding(RelativeLayout root, RectangleButton button, CircleButton backButton, CircleButton closeButton,
            PaceStartBinding cardsBinding, FeaturesBinding featuresBinding, NoPaymentDueBinding noPaymentBinding,
            ProgressBinding progressBinding, TimelineBinding timelineBinding, TextView footnoteView,
            TextView subtitleView, TextView titleView) {
        this.root = root;
        this.button = button;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.cardsBinding = cardsBinding;
        this.featuresBinding = featuresBinding;
        this.noPaymentBinding = noPaymentBinding;
        this.progressBinding = progressBinding;
        this.timelineBinding = timelineBinding;
        this.footnoteView = footnoteView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        // Returns the root given to the constructor, unchanged.
        return root;
    }
}
