/*
 * Holds references to the views of a settings row layout, rooted at a RelativeLayout that holds a
 * card, a linear container and several text views. The constructor only stores what it receives.
 * getRoot returns the RelativeLayout, not the card.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class SettingsItemBinding implements ViewBinding
{
    public final MaterialCardView card;
    public final LinearLayout container;
    public final TextView detail;
    public final TextView label;
    public final RelativeLayout root;
    public final TextView subtitle;
    public final TextView title;
    public final TextView value;
    
    /**
     * The argument order is not the field order, so views must be passed in the order declared
     * here.
     */
    public SettingsItemBinding(final RelativeLayout root, final TextView title, final MaterialCardView card, final LinearLayout container, final TextView subtitle, final TextView detail, final TextView value, final TextView label) {
        this.root = root;
        this.title = title;
        this.card = card;
        this.container = container;
        this.subtitle = subtitle;
        this.detail = detail;
        this.value = value;
        this.label = label;
    }
    
    @Override
    public final View getRoot() {
        return this.root;
    }
}
