/*
 * Holds the summary card's views, which the caller finds and passes in; the MaterialCardView is
 * the root. Each date has its own label text view, so a label and its value are set separately.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** Binding of the Plan tab's summary card: description, divider, checkpoint and goal dates with their labels. */
public final class LayoutSummaryCardBinding implements ViewBinding {
    public final MaterialCardView root;
    /**
     * A plain View used only as a separator, so it has no text.
     */
    public final View divider;
    /**
     * The checkpoint date and its label are separate TextViews, as are the goal date and its
     * label.
     */
    public final TextView textCheckpointDate;
    public final TextView textCheckpointLabel;
    public final TextView textDescription;
    public final TextView textGoalDate;
    public final TextView textGoalLabel;

    public LayoutSummaryCardBinding(MaterialCardView root, View divider, TextView textCheckpointDate, TextView textCheckpointLabel,
            TextView textDescription, TextView textGoalDate, TextView textGoalLabel) {
        this.root = root;
        this.divider = divider;
        this.textCheckpointDate = textCheckpointDate;
        this.textCheckpointLabel = textCheckpointLabel;
        this.textDescription = textDescription;
        this.textGoalDate = textGoalDate;
        this.textGoalLabel = textGoalLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
