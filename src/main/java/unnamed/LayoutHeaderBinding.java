/*
 * Wraps an already-inflated header view so callers reach it through ViewBinding; bind accepts any
 * view and looks up no children.
 */
package unnamed;

import android.view.View;

/** Binding of the picture header of activity_start_new_challenge. */
public final class LayoutHeaderBinding implements ViewBinding {
    public final View rootView;

    public LayoutHeaderBinding(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Does no type check, so the root may be any kind of View.
     */
    public static LayoutHeaderBinding bind(View view) {
        return new LayoutHeaderBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
