/*
 * Holds a card layout's root MaterialCardView, its divider and five text views, so callers reach
 * them without looking them up; getRoot returns the card.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class WeightCardBinding implements ViewBinding {
    public final MaterialCardView root;
    public final View divider;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView unitView;
    public final TextView dateView;


    /**
     * Only stores the seven views it is given, without looking them up or checking them for null.
     */
    public WeightCardBinding(MaterialCardView rootView,
                              View divider,
                              TextView titleView,
                              TextView subtitleView,
                              TextView valueView,
                              TextView unitView,
                              TextView dateView) {
        this.root = rootView;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.dateView = dateView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
