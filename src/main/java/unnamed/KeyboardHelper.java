package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's content for the soft keyboard opening and closing (the visible part of
 * the window shrinking by more than a quarter of the screen) and reports each change once.
 */
public final class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface Callback {
        void onKeyboardVisibilityChanged(boolean visible);
    }

    public final Activity activity;
    public final Callback callback;
    public final View rootView;
    public boolean keyboardVisible;

    public KeyboardHelper(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        this.rootView = activity.findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        final var visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        final int screenHeight = rootView.getRootView().getHeight();
        final boolean open = screenHeight > 0 && screenHeight - visible.bottom > screenHeight / 4;
        if (open != keyboardVisible) {
            keyboardVisible = open;
            callback.onKeyboardVisibilityChanged(open);
        }
    }

    public void release() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
