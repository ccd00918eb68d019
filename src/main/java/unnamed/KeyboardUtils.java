package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/** Soft keyboard state of a screen. */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** True when the visible part of the window is more than a quarter shorter than the screen. */
    public static boolean isKeyboardVisible(Activity activity) {
        final View root = activity.findViewById(android.R.id.content).getRootView();
        final var visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        final int height = root.getHeight();
        return height > 0 && height - visible.bottom > height / 4;
    }
}
