/*
 * Turns an inflated checkable row into typed references to its radio button, title and subtitle,
 * and fails at bind time when the layout lacks any of them.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;

/** Binding of list_item_checkable: a row with a title, a subtitle and a radio button. */
public final class CheckableItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RadioButton radioButton;
    public final TextView textTitle;
    public final TextView textSubtitle;

    public CheckableItemBinding(RelativeLayout root, RadioButton radioButton, TextView textTitle, TextView textSubtitle) {
        this.root = root;
        this.radioButton = radioButton;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    public static CheckableItemBinding bind(View view) {
        // id always holds the view being looked up, so the exception names the first missing one;
        // the lookups go radio button, subtitle, title, and the root must be a RelativeLayout or
        // the cast at the end throws.
        int id = R.id.radio_button;
        RadioButton radioButton = (RadioButton) ViewFinder.findChildViewById(view, id);
        if (radioButton != null) {
            id = R.id.text_subtitle;
            TextView subtitle = (TextView) ViewFinder.findChildViewById(view, id);
            if (subtitle != null) {
                id = R.id.text_title;
                TextView title = (TextView) ViewFinder.findChildViewById(view, id);
                if (title != null) {
                    return new CheckableItemBinding((RelativeLayout) view, radioButton, title, subtitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
