/*
 * Holds direct references to the views of a card item layout, so code that fills the card does not
 * look them up again. The constructor only stores the views it is given. getRoot returns the card
 * view that contains them all.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bradevan.view.custom.BadgeWithAppIcon;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemCardBinding implements ViewBinding
{
    public final BadgeWithAppIcon badge;
    public final CircleButton circleButton;
    public final RectangleButton rectangleButton;
    public final MaterialCardView root;
    public final TextView subtitle;
    public final TextView title;
    public final TextView value;
    
    /**
     * The argument order is not the field order: root, badge, the two buttons, then title,
     * subtitle and value.
     */
    public ItemCardBinding(final MaterialCardView root, final BadgeWithAppIcon badge, final CircleButton circleButton, final RectangleButton rectangleButton, final TextView title, final TextView subtitle, final TextView value) {
        this.root = root;
        this.badge = badge;
        this.circleButton = circleButton;
        this.rectangleButton = rectangleButton;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }
    
    @Override
    public final View getRoot() {
        return (View)this.root;
    }
}
