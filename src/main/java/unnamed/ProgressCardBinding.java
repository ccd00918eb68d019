/*
 * Holds the view references of a progress card, which bind finds under the card's root view. bind
 * looks up twelve ids in order and fails on the first one that is missing. It then casts each view
 * by its position and turns the last one into a nested ChartViewBinding. The id array, the views
 * array and the constructor arguments must stay in the same order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.SelectorView;
import com.google.android.material.card.MaterialCardView;

/**
 * A progress card of the weight tab (weight or measurements): title, the displayed value with its
 * kind and date, a ring with the progress towards the goal, and the line chart with its period selector.
 */
public final class ProgressCardBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextView titleText;
    public final TextView typeLabel;
    public final TextView valueText;
    public final TextView updatedText;
    public final LinearLayout detailsGroup;
    public final ProgressRingView progressRing;
    public final ImageView progressIcon;
    public final TextView progressLabel;
    public final ImageView completeIcon;
    public final TextView completeLabel;
    public final SelectorView selector;
    public final ChartViewBinding chart;

    public ProgressCardBinding(MaterialCardView root, TextView titleText, TextView typeLabel, TextView valueText, TextView updatedText, LinearLayout detailsGroup, ProgressRingView progressRing, ImageView progressIcon, TextView progressLabel, ImageView completeIcon, TextView completeLabel, SelectorView selector, ChartViewBinding chart) {
        this.root = root;
        this.titleText = titleText;
        this.typeLabel = typeLabel;
        this.valueText = valueText;
        this.updatedText = updatedText;
        this.detailsGroup = detailsGroup;
        this.progressRing = progressRing;
        this.progressIcon = progressIcon;
        this.progressLabel = progressLabel;
        this.completeIcon = completeIcon;
        this.completeLabel = completeLabel;
        this.selector = selector;
        this.chart = chart;
    }

    public static ProgressCardBinding bind(View view) {
        // A view's position in this array is the index used in the casts below; for example,
        // R.id.selector at index 10 becomes the SelectorView argument. Every id here is required.
        final int[] ids = {R.id.text_card_title, R.id.text_type, R.id.text_value, R.id.text_updated, R.id.layout_details,
                R.id.progress_ring, R.id.icon_progress, R.id.text_progress_label, R.id.icon_complete, R.id.text_complete, R.id.selector, R.id.layout_chart};
        final View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = BindingUtils.findChildView(view, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first missing id and names its resource in the message, so
                // later ids are never checked.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The root is cast to MaterialCardView, so bind must be given the card view itself, or it
        // throws ClassCastException. A view found under an id but of a different class also fails
        // its cast. The layout_chart view is passed on to ChartViewBinding.bind.
        return new ProgressCardBinding((MaterialCardView) view, (TextView) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (LinearLayout) views[4], (ProgressRingView) views[5], (ImageView) views[6],
                (TextView) views[7], (ImageView) views[8], (TextView) views[9], (SelectorView) views[10], ChartViewBinding.bind(views[11]));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
