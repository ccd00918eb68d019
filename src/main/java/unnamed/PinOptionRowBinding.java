/*
 * Wraps one option row of the PIN lock screen so its title, description, radio button and overlay
 * can be used directly. bind looks up each child under the given row view and builds the binding
 * only when all four are found. getRoot returns the row layout that was passed in.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;

/** One option row of the PIN lock screen: title, description, radio button and premium overlay. */
public final class PinOptionRowBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView title;
    public final TextView description;
    public final RadioButton checkable;
    public final FrameLayout overlay;

    public PinOptionRowBinding(RelativeLayout root, TextView title, TextView description, RadioButton checkable,
                               FrameLayout overlay) {
        this.root = root;
        this.title = title;
        this.description = description;
        this.checkable = checkable;
        this.overlay = overlay;
    }

    public static PinOptionRowBinding bind(View rootView) {
        // id always names the view currently being looked up, in the order checkable, description,
        // overlay, title. When a lookup returns null, the exception below reports that view's
        // resource name.
        int id = R.id.checkable;
        RadioButton checkable = ViewFinder.findChildViewById(rootView, R.id.checkable);
        if (checkable != null) {
            id = R.id.description;
            TextView description = ViewFinder.findChildViewById(rootView, R.id.description);
            if (description != null) {
                id = R.id.overlay;
                FrameLayout overlay = ViewFinder.findChildViewById(rootView, R.id.overlay);
                if (overlay != null) {
                    id = R.id.title;
                    TextView title = ViewFinder.findChildViewById(rootView, R.id.title);
                    if (title != null) {
                        // The cast fails with ClassCastException if the row's root view is not a
                        // RelativeLayout.
                        return new PinOptionRowBinding((RelativeLayout) rootView, title, description, checkable, overlay);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
