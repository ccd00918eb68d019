/*
 * Wraps the views of one paywall plan card: bind() looks up each required child of a card view,
 * and getRoot() returns the card itself. A binding is built only when all five children are found;
 * otherwise bind() reports the first missing one by its resource name.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.google.android.material.card.MaterialCardView;

/** Binding of layout_purchase_card: one plan card of a paywall (title, description, price, price note). */
public final class PurchaseCardBinding implements ViewBinding {
    public final MaterialCardView root;
    public final LinearLayout contentLayout;
    public final TextView description;
    public final TextView price;
    public final TextView priceDescription;
    public final TextView title;

    /**
     * Takes the text views as description, price, price note, then title; swapping two would put
     * text in the wrong view without any error.
     */
    public PurchaseCardBinding(MaterialCardView materialCardView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.root = materialCardView;
        this.contentLayout = linearLayout;
        this.description = textView;
        this.price = textView2;
        this.priceDescription = textView3;
        this.title = textView4;
    }

    /**
     * Looks the children up one at a time, and i always holds the id being sought, so a card
     * without text_price is reported by that id's name.
     */
    public static PurchaseCardBinding bind(View view) {
        int i = R.id.content;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.content);
        if (linearLayout != null) {
            i = R.id.text_description;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.text_description);
            if (textView != null) {
                i = R.id.text_price;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.text_price);
                if (textView2 != null) {
                    i = R.id.text_price_description;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.text_price_description);
                    if (textView3 != null) {
                        i = R.id.text_title;
                        TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.text_title);
                        if (textView4 != null) {
                            // The root view must itself be a MaterialCardView; any other view type
                            // fails here with a ClassCastException.
                            return new PurchaseCardBinding((MaterialCardView) view, linearLayout, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Turns the id of the first missing child into its resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
