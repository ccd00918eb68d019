/*
 * View binding holder for a layout with a LinearLayout root. It keeps typed references to two
 * cards, a header and five text views so callers can use them without looking them up again. The
 * constructor only stores the given views, and getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.view.custom.HeaderView;
import com.google.android.material.card.MaterialCardView;

public final class ItemViewHolder implements ViewBinding {

    /**
     * Top of the bound hierarchy, returned by getRoot.
     */
    public final LinearLayout root;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final HeaderView header;
    public final TextView valueView1;
    public final TextView valueView2;
    public final TextView valueView3;
    public final TextView valueView4;
    public final TextView valueView5;

    public ItemViewHolder(LinearLayout root, MaterialCardView firstCard, MaterialCardView secondCard,
            HeaderView header, TextView valueView1, TextView valueView2,
            TextView valueView3, TextView valueView4, TextView valueView5) {
        this.root = root;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.header = header;
        this.valueView1 = valueView1;
        this.valueView2 = valueView2;
        this.valueView3 = valueView3;
        this.valueView4 = valueView4;
        this.valueView5 = valueView5;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
