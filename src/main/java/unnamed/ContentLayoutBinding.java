/*
 * A view binding whose static bind looks up each child by id in an inflated root and wraps the
 * three plan card views in their own PurchaseCardBinding; getRoot returns the root it was given.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

/**
 * Content of the default paywall: title and subtitle, the featured (yearly) card, two more plan
 * cards, the recurring-billing note and the "continue with free version" line.
 */
public final class ContentLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final PurchaseCardBinding cardFeatured;
    /**
     * Bound from the card_monthly view in bind.
     */
    public final PurchaseCardBinding cardFirst;
    /**
     * Bound from the card_lifetime view in bind.
     */
    public final PurchaseCardBinding cardSecond;
    public final TextView textNote;
    public final TextView textFooter;

    public ContentLayoutBinding(LinearLayout root, TextView textTitle, TextView textSubtitle,
            PurchaseCardBinding cardFeatured, PurchaseCardBinding cardFirst, PurchaseCardBinding cardSecond,
            TextView textNote, TextView textFooter) {
        this.root = root;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.cardFeatured = cardFeatured;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.textNote = textNote;
        this.textFooter = textFooter;
    }

    public static ContentLayoutBinding bind(View view) {
        // The passed view must itself be the LinearLayout root, or the cast throws;
        // requireViewById throws rather than giving null when an id is missing.
        return new ContentLayoutBinding((LinearLayout) view,
                view.requireViewById(R.id.text_screen_title),
                view.requireViewById(R.id.text_screen_subtitle),
                PurchaseCardBinding.bind(view.requireViewById(R.id.card_featured)),
                PurchaseCardBinding.bind(view.requireViewById(R.id.card_monthly)),
                PurchaseCardBinding.bind(view.requireViewById(R.id.card_lifetime)),
                view.requireViewById(R.id.text_note),
                view.requireViewById(R.id.text_footer));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
