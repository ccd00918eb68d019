package unnamed;

import android.view.ViewTreeObserver;

/**
 * Tells MainActivity when the content of a main tab scrolled, so the top bar shows its shadow
 * while the tab is scrolled. Kind 0: the BMI tab (through its NormalModeController); kind 1: the
 * "more" tab.
 */
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    public final Object target;

    public ScrollChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        final ToolbarFragment fragment = kind == 0
                ? (ToolbarFragment) ((NormalModeController) target).host
                : (ToolbarFragment) target;
        if (fragment.activity != null && fragment.isResumed() && fragment instanceof ScrollableScreen) {
            fragment.activity.updateTopBarForFragment(fragment, ((ScrollableScreen) fragment).canScrollUp());
        }
    }
}
