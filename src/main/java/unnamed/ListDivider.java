/*
 * Wraps the inflated list_divider view as a view binding whose root is that view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradevan.R;

/** A one-pixel divider line between list rows (list_divider). */
public final class ListDivider implements ViewBinding {
    public final View root;

    public ListDivider(View root) {
        this.root = root;
    }

    public static ListDivider inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the divider view itself rather than the
        // parent, so root is always the divider; attaching is done by hand after it.
        View view = inflater.inflate(R.layout.list_divider, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ListDivider(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
