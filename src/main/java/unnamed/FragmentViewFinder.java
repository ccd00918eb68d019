/*
 * Looks up child views by id inside a fragment's current root view, and reports itself active only
 * while that root view exists.
 */
package unnamed;

import android.view.View;

public final class FragmentViewFinder extends DateTimeFormatUtils {

    public final HostFragment fragment;

    public FragmentViewFinder(HostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View getViewAt(int viewId) {
        // With no root view, an illegal-state failure is raised naming the fragment; null is
        // returned only if that call returns.
        View view = fragment.view;
        if (view != null) {
            return view.findViewById(viewId);
        }
        ModeSwitcher.failIllegalState(MiscUtils2.concatWithObject("Fragment ", fragment, " does not have a view"));
        return null;
    }

    @Override
    public final boolean isActive() {
        return fragment.view != null;
    }
}
