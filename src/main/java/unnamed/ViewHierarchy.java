/*
 * Reads a view's parent by delegating straight to View.getParent.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Walks the view tree. */
public final class ViewHierarchy {

    private ViewHierarchy() {
    }

    public static ViewParent getParent(View view) {
        // Null when the view has no parent.
        return view.getParent();
    }
}
