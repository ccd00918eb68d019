/*
 * Holds the views of the circle button layout so callers can reach them without look-ups. The
 * constructor stores each view as given. getRoot returns the CircleButton, which is what
 * ViewBinding requires.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.CircleButton;

/**
 * Binding of view_button_circle: the background circle, the padded clickable layout, the icon and
 * the ripple.
 */
public final class ViewButtonCircleBinding implements ViewBinding {
    public final CircleButton root;
    public final View backgroundView;
    public final RelativeLayout clickableLayout;
    public final ImageView iconView;
    public final View rippleView;

    public ViewButtonCircleBinding(CircleButton root, View backgroundView, RelativeLayout clickableLayout,
            ImageView iconView, View rippleView) {
        this.root = root;
        this.backgroundView = backgroundView;
        this.clickableLayout = clickableLayout;
        this.iconView = iconView;
        this.rippleView = rippleView;
    }

    /**
     * The CircleButton itself, returned as a View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
