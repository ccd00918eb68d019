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

    public PurchaseCardBinding(MaterialCardView root, LinearLayout contentLayout, TextView description, TextView price, TextView priceDescription, TextView title) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.description = description;
        this.price = price;
        this.priceDescription = priceDescription;
        this.title = title;
    }

    /**
     * The view must be the MaterialCardView root of the inflated card, and all five children must
     * be found by id.
     */
    public static PurchaseCardBinding bind(View view) {
        // i always holds the id currently being looked up, so the failure message names the first
        // missing view.
        int i = R.id.content;
        LinearLayout linearLayout = ViewFinder.findChildViewById(view, R.id.content);
        if (linearLayout != null) {
            i = R.id.text_description;
            TextView textView = ViewFinder.findChildViewById(view, R.id.text_description);
            if (textView != null) {
                i = R.id.text_price;
                TextView textView2 = ViewFinder.findChildViewById(view, R.id.text_price);
                if (textView2 != null) {
                    i = R.id.text_price_description;
                    TextView textView3 = ViewFinder.findChildViewById(view, R.id.text_price_description);
                    if (textView3 != null) {
                        i = R.id.text_title;
                        TextView textView4 = ViewFinder.findChildViewById(view, R.id.text_title);
                        if (textView4 != null) {
                            return new PurchaseCardBinding((MaterialCardView) view, linearLayout, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
