/*
 * Wraps an inflated pace item layout: bind looks up its two text views by id and fails fast if
 * either is absent.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

/** Binding of one item of the Plan tab's pace selector (goal, current or overall pace): its title and value. */
public final class ItemPaceBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textTitle;
    public final TextView textValue;

    public ItemPaceBinding(LinearLayout root, TextView textTitle, TextView textValue) {
        this.root = root;
        this.textTitle = textTitle;
        this.textValue = textValue;
    }

    public static ItemPaceBinding bind(View view) {
        int id = R.id.text_title;
        TextView title = (TextView) ViewFinder.findChildViewById(view, id);
        if (title != null) {
            // id is reassigned before each lookup, so the exception names whichever view was
            // missing first, e.g. text_value when only the title exists.
            id = R.id.text_value;
            TextView value = (TextView) ViewFinder.findChildViewById(view, id);
            if (value != null) {
                // The root is cast to LinearLayout, so bind needs the item's top-level view, not a
                // child of it.
                return new ItemPaceBinding((LinearLayout) view, title, value);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
