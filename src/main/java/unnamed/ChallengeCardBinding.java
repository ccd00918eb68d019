/*
 * View binding for one challenge card. bind looks up each child by id, one after another, and
 * builds the binding only after every lookup has returned a view. When a lookup fails, the
 * remaining ones are skipped, and the resource name of the id that failed goes into the error
 * message. getRoot returns the same FrameLayout that was passed to bind.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.TickCircleView;

/**
 * Binding of list_item_challenges_challenge: one checkable challenge card (title, subtitle, status line
 * with icon, tick circle or emoji, selection strip and highlight overlay). ChallengeCardHolder fills it.
 */
public final class ChallengeCardBinding implements ViewBinding {
    /**
     * The view given to bind, cast to FrameLayout; getRoot returns it.
     */
    public final FrameLayout root;
    /** The area around the tick circle; a click there toggles it. */
    public final FrameLayout actionView;
    /** The clickable body of the card; its background is set per state. */
    public final LinearLayout cardView;
    public final TickCircleView checkView;
    public final TextView emojiView;
    public final View highlightView;
    public final ImageView iconView;
    public final View selectedIndicator;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Stores views without checking them; bind calls it only after every lookup has succeeded, so
     * no field is null when built that way.
     */
    public ChallengeCardBinding(FrameLayout root, FrameLayout actionView, LinearLayout cardView, TickCircleView checkView,
            TextView emojiView, View highlightView, ImageView iconView, View selectedIndicator, TextView statusView,
            TextView subtitleView, TextView titleView) {
        this.root = root;
        this.actionView = actionView;
        this.cardView = cardView;
        this.checkView = checkView;
        this.emojiView = emojiView;
        this.highlightView = highlightView;
        this.iconView = iconView;
        this.selectedIndicator = selectedIndicator;
        this.statusView = statusView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /** The view must be the FrameLayout root of the card, and every child must be found by id. */
    public static ChallengeCardBinding bind(View view) {
        // i holds the id being looked up, so the failure message names the first missing view.
        int i = R.id.layout_action;
        // The lookups run in the fixed order action, card, tick circle, emoji, highlight, status
        // image, selected indicator, status text, subtitle, title.
        FrameLayout actionView = ViewFinder.findChildViewById(view, i);
        // Each nested check guards the next lookup, so the first null stops the chain with i still
        // set to that id.
        if (actionView != null) {
            i = R.id.layout_card;
            LinearLayout cardView = ViewFinder.findChildViewById(view, i);
            if (cardView != null) {
                i = R.id.tick_circle;
                TickCircleView checkView = ViewFinder.findChildViewById(view, i);
                if (checkView != null) {
                    i = R.id.text_emoji;
                    TextView emojiView = ViewFinder.findChildViewById(view, i);
                    if (emojiView != null) {
                        i = R.id.view_highlight;
                        View highlightView = ViewFinder.findChildViewById(view, i);
                        if (highlightView != null) {
                            i = R.id.image_status;
                            ImageView iconView = ViewFinder.findChildViewById(view, i);
                            if (iconView != null) {
                                i = R.id.view_selected_indicator;
                                View selectedIndicator = ViewFinder.findChildViewById(view, i);
                                if (selectedIndicator != null) {
                                    i = R.id.text_status;
                                    TextView statusView = ViewFinder.findChildViewById(view, i);
                                    if (statusView != null) {
                                        i = R.id.text_subtitle;
                                        TextView subtitleView = ViewFinder.findChildViewById(view, i);
                                        if (subtitleView != null) {
                                            i = R.id.text_title;
                                            TextView titleView = ViewFinder.findChildViewById(view, i);
                                            if (titleView != null) {
                                                // The cast throws ClassCastException if the root
                                                // passed in is not a FrameLayout, even when all
                                                // children were found.
                                                return new ChallengeCardBinding((FrameLayout) view, actionView, cardView, checkView,
                                                        emojiView, highlightView, iconView, selectedIndicator, statusView,
                                                        subtitleView, titleView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, a missing emoji view leaves i
        // at R.id.text_emoji, and the message ends with its full name in the package:id/text_emoji
        // form.
        String resourceName = view.getResources().getResourceName(i);
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(resourceName));
        // Reached only if throwNullPointer returns normally, in which case the caller receives
        // null.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
