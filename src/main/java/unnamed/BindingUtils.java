package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** View lookup used by the hand-written view bindings. */
public final class BindingUtils {

    private BindingUtils() {
    }

    /**
     * The view with the given id among the descendants of rootView (rootView itself excluded), or
     * null when rootView is no ViewGroup or holds no such view.
     */
    public static View findChildView(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        final var group = (ViewGroup) rootView;
        final int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            final var view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
