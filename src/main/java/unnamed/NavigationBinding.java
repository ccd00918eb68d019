/*
 * Holds the wizard navigation bar's views, set once by the constructor: the back button layout
 * with its arrow image, and the continue button; getRoot returns the bar's outer LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradevan.view.custom.RectangleButton;

/** The navigation bar of the weight-plan wizard: back (with its arrow) and continue. */
public final class NavigationBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout backButton;
    public final RectangleButton continueButton;
    public final ImageView arrowIcon;

    public NavigationBinding(LinearLayout root, LinearLayout backButton, RectangleButton continueButton, ImageView arrowIcon) {
        this.root = root;
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.arrowIcon = arrowIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
