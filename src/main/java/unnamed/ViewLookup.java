/*
 * Offers three more names for the same child-view look-up. Each passes rootView and id straight to
 * ViewFinder.findChildViewById and returns its result, which is null when no child has the id.
 */
package unnamed;

import android.view.View;

/** Binding look-ups under other names (see ViewFinder). */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }

    public static View findChildById(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}
