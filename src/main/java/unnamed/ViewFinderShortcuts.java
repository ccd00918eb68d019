package unnamed;

import android.view.View;

/** Short names of the binding look-up and of the current thread's id (see ViewFinder). */
public final class ViewFinderShortcuts {

    private ViewFinderShortcuts() {
    }

    public static View C(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }

    public static long x() {
        return ViewFinder.currentId();
    }
}
