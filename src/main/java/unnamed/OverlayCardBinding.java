/*
 * View binding for an overlay card. bind looks up the required children in a fixed order, and the
 * first one missing ends the lookup with an error naming that view's resource. When every child is
 * found, it wraps the root, cast to MaterialCardView, together with six children, and getRoot
 * returns that card. clickable_overlay must be present but is not kept.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.CircleButton;
import com.google.android.material.card.MaterialCardView;

public final class OverlayCardBinding implements ViewBinding {
    public final MaterialCardView card;
    public final ImageView icon;
    public final CircleButton crossButton;
    public final View redDot;
    public final TextView firstRow;
    public final TextView secondRow;
    public final TextView showText;

    public OverlayCardBinding(
            final MaterialCardView rootView,
            final ImageView icon,
            final CircleButton iconCross,
            final View iconRedDot,
            final TextView textFirstRow,
            final TextView textSecondRow,
            final TextView textShow
    ) {
        this.card = rootView;
        this.icon = icon;
        this.crossButton = iconCross;
        this.redDot = iconRedDot;
        this.firstRow = textFirstRow;
        this.secondRow = textSecondRow;
        this.showText = textShow;
    }

    @Override
    public final View getRoot() {
        return this.card;
    }

    public static OverlayCardBinding bind(final View rootView) {
        // id always holds the view currently being looked up, so the error names the first missing
        // one. For example, if icon_cross is absent, id is R.id.icon_cross when the nested checks
        // fall through.
        int id = R.id.clickable_overlay;
        // clickable_overlay is only checked for presence and is not stored in a field.
        final View clickableOverlay = ViewFinder.findView(rootView, R.id.clickable_overlay);
        if (clickableOverlay != null) {
            id = R.id.icon;
            final ImageView icon = (ImageView) ViewFinder.findView(rootView, R.id.icon);
            if (icon != null) {
                id = R.id.icon_cross;
                final CircleButton iconCross = (CircleButton) ViewFinder.findView(rootView, R.id.icon_cross);
                if (iconCross != null) {
                    id = R.id.icon_red_dot;
                    final View iconRedDot = ViewFinder.findView(rootView, R.id.icon_red_dot);
                    if (iconRedDot != null) {
                        id = R.id.text_first_row;
                        final TextView textFirstRow = (TextView) ViewFinder.findView(rootView, R.id.text_first_row);
                        if (textFirstRow != null) {
                            id = R.id.text_second_row;
                            final TextView textSecondRow = (TextView) ViewFinder.findView(rootView, R.id.text_second_row);
                            if (textSecondRow != null) {
                                id = R.id.text_show;
                                final TextView textShow = (TextView) ViewFinder.findView(rootView, R.id.text_show);
                                if (textShow != null) {
                                    // The root itself must be a MaterialCardView, otherwise this
                                    // cast throws ClassCastException.
                                    return new OverlayCardBinding((MaterialCardView) rootView, icon, iconCross, iconRedDot, textFirstRow, textSecondRow, textShow);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after some lookup returned null. getResourceName turns the id held at that
        // moment into its resource name for the message.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
