/*
 * View binding for a row with a plus button: bind finds the circle button and the text label
 * inside the given view and keeps them with the root, which getRoot returns.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.CircleButton;

public final class PlusButtonBinding implements ViewBindingRoot {
    public final RelativeLayout rootView;
    public final CircleButton plusButton;
    public final TextView text;

    public PlusButtonBinding(final RelativeLayout root, final CircleButton plusButton, final TextView text) {
        this.rootView = root;
        this.plusButton = plusButton;
        this.text = text;
    }

    public static PlusButtonBinding bind(final View view) {
        // n always holds the id currently being looked up, so a failed lookup names that view's
        // resource. The text is searched for only after the button is found, and the root is cast
        // to RelativeLayout.
        int n = R.id.plus_button;
        CircleButton plusButton = (CircleButton) ViewLookup.findChildViewById(view, R.id.plus_button);
        if (plusButton != null) {
            n = R.id.text;
            TextView text = (TextView) ViewLookup.findChildViewById(view, R.id.text);
            if (text != null) {
                return new PlusButtonBinding((RelativeLayout) view, plusButton, text);
            }
        }
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
