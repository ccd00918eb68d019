/*
 * Holds the overlay card's views, which the caller looks up and passes in; getRoot returns the
 * LinearLayout containing the title, description and button.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.view.custom.RectangleButton;

/** Binding of the Plan tab overlay's card: title, description and the "open planner" button. */
public final class LayoutOverlayContentBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * A custom RectangleButton, not a platform Button.
     */
    public final RectangleButton button;
    public final TextView textDescription;
    public final TextView textTitle;

    public LayoutOverlayContentBinding(LinearLayout root, RectangleButton button, TextView textDescription, TextView textTitle) {
        this.root = root;
        this.button = button;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
