/*
 * Wraps an inflated list_item_stats card and its four text views. inflate builds the view tree and
 * finds each child by id, and getRoot returns the card.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradevan.R;
import com.google.android.material.card.MaterialCardView;

/** Binding of a statistics row (list_item_stats): title, subtitle, value and detail. */
public final class StatsItemBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView detailText;

    public StatsItemBinding(MaterialCardView root, TextView titleText, TextView subtitleText, TextView valueText,
                            TextView detailText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.detailText = detailText;
    }

    public static StatsItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the card the parent's layout params
        // without adding it to the parent; whoever takes the binding attaches the view.
        final View view = inflater.inflate(R.layout.list_item_stats, parent, false);
        // The cast requires the layout's root to be a MaterialCardView, and requireViewById throws
        // instead of returning null when an id is missing.
        return new StatsItemBinding((MaterialCardView) view, view.requireViewById(R.id.stats_title),
                view.requireViewById(R.id.stats_subtitle), view.requireViewById(R.id.stats_value),
                view.requireViewById(R.id.stats_detail));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
