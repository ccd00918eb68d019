/*
 * Gathers the views of one purchase-wizard plan card, looked up once. bind finds the card and its
 * five children under a root view and throws if any of them is missing. The constructor then pairs
 * the title and the description as Content, so both the direct fields and content point at the
 * same two TextViews.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevan.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of a plan card of the purchase wizard: the card with its title, subtitle, description,
 * badge and check icon. content holds the title and the description line as titleView and
 * messageView.
 */
public final class PlanCardBinding implements ViewBinding {

    /** The two text lines of the card. */
    public static final class Content {
        public final TextView titleView;
        public final TextView messageView;

        public Content(TextView titleView, TextView messageView) {
            this.titleView = titleView;
            this.messageView = messageView;
        }
    }

    public final MaterialCardView card;
    public final TextView title;
    public final TextView subtitle;
    public final TextView description;
    public final TextView badge;
    public final ImageView checkIcon;
    public final Content content;

    public PlanCardBinding(MaterialCardView card, TextView title, TextView subtitle, TextView description,
                           TextView badge, ImageView checkIcon) {
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.badge = badge;
        this.checkIcon = checkIcon;
        this.content = new Content(title, description);
    }

    public static PlanCardBinding bind(View root) {
        // A root that is itself a MaterialCardView is used as the card. Otherwise the card is
        // searched for by id beneath the root, and getRoot then returns that inner card rather
        // than the root that was passed in.
        final MaterialCardView card = root instanceof MaterialCardView ? (MaterialCardView) root : root.findViewById(R.id.card);
        final TextView title = root.findViewById(R.id.title);
        final TextView subtitle = root.findViewById(R.id.subtitle);
        final TextView description = root.findViewById(R.id.description);
        final TextView badge = root.findViewById(R.id.badge);
        final ImageView checkIcon = root.findViewById(R.id.check_icon);
        if (card == null || title == null || subtitle == null || description == null || badge == null || checkIcon == null) {
            // The message names the root view's resource id, not the view that was missing, so it
            // does not tell which of the six lookups failed.
            throw new NullPointerException("Missing required view of the plan card: "
                    + root.getResources().getResourceName(root.getId()));
        }
        return new PlanCardBinding(card, title, subtitle, description, badge, checkIcon);
    }

    @Override
    public View getRoot() {
        return card;
    }
}
