/*
 * Holds the views of the rectangle button layout so callers can reach them directly. The
 * constructor stores each view unchanged. getRoot returns the RectangleButton that contains the
 * card, icon, premium tag and text.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevan.view.custom.PremiumTag;
import com.bradevan.view.custom.RectangleButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of view_button_rectangle: the card background, the icon, the premium tag and the text.
 */
public final class ViewButtonRectangleBinding implements ViewBinding {
    public final RectangleButton root;
    public final MaterialCardView background;
    public final ImageView iconView;
    public final PremiumTag premiumTag;
    public final TextView textView;

    public ViewButtonRectangleBinding(RectangleButton root, MaterialCardView background, ImageView iconView,
            PremiumTag premiumTag, TextView textView) {
        this.root = root;
        this.background = background;
        this.iconView = iconView;
        this.premiumTag = premiumTag;
        this.textView = textView;
    }

    /**
     * The RectangleButton itself, returned as a View, as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
