/*
 * Holds the inflated views of the colour onboarding screen, so callers reach them without looking
 * them up. getRoot hands the LinearLayout root to whoever attaches the binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of fragment_onboarding_content_color: the four colour circles, the emoji hint and the title. */
public final class OnboardingColorBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * This is a nested binding of the included colour circles, not a plain view.
     */
    public final ColorCirclesBinding colorsHolder;
    public final TextView hintView;
    public final TextView titleView;

    public OnboardingColorBinding(LinearLayout root, ColorCirclesBinding colorsHolder, TextView hintView, TextView titleView) {
        this.root = root;
        this.colorsHolder = colorsHolder;
        this.hintView = hintView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
