/*
 * Binds the action row shown under the purchase cards. bind looks up the loading container, title,
 * spinner, button and subtitle by id inside the given view and keeps them as final fields, and
 * getRoot returns that view.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradevan.R;

/** Row under the purchase cards: action title (with a spinner while busy), button and subtitle. */
public final class ActionRowBinding implements ViewBinding {
    public final View root;
    public final View loadingContainer;
    public final TextView actionTitle;
    public final ProgressBar actionSpinner;
    public final TextView actionButton;
    public final TextView actionSubtitle;

    public ActionRowBinding(View root, View loadingContainer, TextView actionTitle, ProgressBar actionSpinner,
            TextView actionButton, TextView actionSubtitle) {
        this.root = root;
        this.loadingContainer = loadingContainer;
        this.actionTitle = actionTitle;
        this.actionSpinner = actionSpinner;
        this.actionButton = actionButton;
        this.actionSubtitle = actionSubtitle;
    }

    public static ActionRowBinding bind(View view) {
        // requireViewById throws IllegalArgumentException on a missing id, so a layout without any
        // of the five views fails at bind time instead of with a null later.
        return new ActionRowBinding(view, view.requireViewById(R.id.layout_loading),
                view.requireViewById(R.id.text_action_title), view.requireViewById(R.id.progress_action),
                view.requireViewById(R.id.button_action), view.requireViewById(R.id.text_action_subtitle));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
