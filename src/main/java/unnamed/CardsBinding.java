/*
 * Gives typed access to a paywall card layout. bind looks up each card container by id and wraps
 * it in its own PurchaseCardBinding, then takes the note text; getRoot returns the layout itself.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

/** The three purchase cards of a paywall (lifetime, yearly, monthly) and the note under them. */
public final class CardsBinding implements ViewBinding {
    public final LinearLayout root;
    public final PurchaseCardBinding cardLifetime;
    public final PurchaseCardBinding cardYearly;
    public final PurchaseCardBinding cardMonthly;
    public final TextView textNote;

    public CardsBinding(LinearLayout root, PurchaseCardBinding cardLifetime, PurchaseCardBinding cardYearly,
            PurchaseCardBinding cardMonthly, TextView textNote) {
        this.root = root;
        this.cardLifetime = cardLifetime;
        this.cardYearly = cardYearly;
        this.cardMonthly = cardMonthly;
        this.textNote = textNote;
    }

    /**
     * The view must be a LinearLayout or the cast fails. requireViewById throws when an id is
     * absent, so a layout without any card or without the note fails here rather than later on a
     * null.
     */
    public static CardsBinding bind(View view) {
        return new CardsBinding((LinearLayout) view,
                PurchaseCardBinding.bind(view.requireViewById(R.id.card_lifetime)),
                PurchaseCardBinding.bind(view.requireViewById(R.id.card_yearly)),
                PurchaseCardBinding.bind(view.requireViewById(R.id.card_monthly)),
                view.requireViewById(R.id.text_note));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
