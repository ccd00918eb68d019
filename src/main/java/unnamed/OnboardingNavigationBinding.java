package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradevan.view.custom.RectangleButton;

/** Binding of fragment_onboarding_navigation: the back and continue buttons under a screen. */
public final class OnboardingNavigationBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout backButton;
    public final RectangleButton continueButton;
    /** The continue button, under the name the activity sets its text with. */
    public final RectangleButton primaryButton;
    public final ImageView arrowIcon;

    public OnboardingNavigationBinding(LinearLayout root, LinearLayout backButton, RectangleButton continueButton, ImageView arrowIcon) {
        this.root = root;
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.primaryButton = continueButton;
        this.arrowIcon = arrowIcon;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
