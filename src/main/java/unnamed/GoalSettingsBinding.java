/*
 * Holds direct references to the views of a goal-settings screen: four rectangle buttons, a round
 * button, two texts and two nested bindings for the header and footer areas. Callers reach each
 * child through a public final field instead of looking it up by id, and getRoot hands back the
 * enclosing RelativeLayout.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;

public final class GoalSettingsBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final RectangleButton firstButton;

    public final RectangleButton secondButton;

    public final RectangleButton thirdButton;

    public final RectangleButton fourthButton;

    public final CircleButton fabButton;

    /**
     * A nested binding rather than a view, so its own children are reached through its fields.
     */
    public final BannerBinding headerView;

    public final OnboardingReminderBinding footerView;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Stores each reference as given and checks none of them for null, so the caller must supply
     * views that are already inflated and found.
     */
    public GoalSettingsBinding(RelativeLayout rootLayout, RectangleButton firstButton, RectangleButton secondButton, RectangleButton thirdButton, RectangleButton fourthButton, CircleButton fabButton, BannerBinding headerView, OnboardingReminderBinding footerView, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fabButton = fabButton;
        this.headerView = headerView;
        this.footerView = footerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        // The same RelativeLayout passed to the constructor, so it is the view to attach or return
        // to the host.
        return rootLayout;
    }
}
