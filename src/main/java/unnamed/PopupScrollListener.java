/*
 * Scroll listener that, once the user starts dragging the list, runs the owner's scroll runnable
 * at once instead of leaving it to a queued post.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final PopupHost owner;

    public PopupScrollListener(PopupHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onScroll(AbsListView ov, int i1, int i2, int i3) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView ov, int state) {
        PopupHost owner = this.owner;
        PopupRunnable runnable = owner.scrollRunnable;
        PopupWindow win = owner.popupWindow;
        // State 1 is AbsListView.SCROLL_STATE_TOUCH_SCROLL. The listener acts only when the
        // popup's input method mode is not INPUT_METHOD_NOT_NEEDED and the popup has a content
        // view.
        if (state == 1) {
            if (win.getInputMethodMode() != PopupWindow.INPUT_METHOD_NOT_NEEDED) {
                if (win.getContentView() != null) {
                    // Removing queued posts first means the runnable runs once now, not again
                    // later from the handler.
                    owner.handler.removeCallbacks(runnable);
                    runnable.run();
                }
            }
        }
    }
}
