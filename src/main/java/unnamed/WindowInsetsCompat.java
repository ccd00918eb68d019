/*
 * Version-adaptive wrapper over platform window insets. The constructor picks an implementation
 * class by SDK level, and every getter and conversion delegates to that impl. toWindowInsetsCompat
 * wraps incoming insets; for a view attached to a window, it also copies root insets and root view
 * details into the impl before computing its values. The static CONSUMED constant is likewise
 * chosen by SDK level when the class loads.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsCompat {
    /**
     * Chosen once at class load: the API 34 constant from SDK 34 up, the API 30 constant for
     * 30–33, and the base constant below 30.
     */
    public static WindowInsetsCompat CONSUMED;
    public final WindowInsetsImpl impl;

    static {
        int i = Build.VERSION.SDK_INT;
        if (i >= 34) {
            CONSUMED = WindowInsetsApi34.CONSUMED;
        } else if (i >= 30) {
            CONSUMED = WindowInsetsApi30.CONSUMED;
        } else {
            CONSUMED = WindowInsetsImpl.CONSUMED;
        }
    }

    /**
     * The no-argument form always uses the base WindowInsetsImpl, whatever the SDK level.
     */
    public WindowInsetsCompat() {
        this.impl = new WindowInsetsImpl(this);
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        int i = Build.VERSION.SDK_INT;
        // Checks run from newest to oldest, so the first match is the highest impl the device
        // supports; e.g. SDK 32 fails the 35 and 34 tests and gets WindowInsetsApi31.
        if (i >= 35) {
            this.impl = new BoundingRectsInsets(this, windowInsets);
            return;
        }
        if (i >= 34) {
            this.impl = new WindowInsetsApi34(this, windowInsets);
            return;
        }
        if (i >= 31) {
            this.impl = new WindowInsetsApi31(this, windowInsets);
            return;
        }
        if (i >= 30) {
            this.impl = new WindowInsetsApi30(this, windowInsets);
            return;
        }
        if (i >= 29) {
            this.impl = new WindowInsetsApi29(this, windowInsets);
        } else if (i >= 28) {
            this.impl = new DisplayCutoutWindowInsets(this, windowInsets);
        } else {
            this.impl = new WindowInsetsBase(this, windowInsets);
        }
    }

    /**
     * Shrinks each side by the given amount, clamped at zero, and returns the original object when
     * no side changed; e.g. left 10 minus 4 gives 6, while top 3 minus 8 clamps to 0.
     */
    public static ScreenInsets subtract(ScreenInsets screenInsets, int i, int i2, int i3, int i4) {
        int max = Math.max(0, screenInsets.left - i);
        int max2 = Math.max(0, screenInsets.top - i2);
        int max3 = Math.max(0, screenInsets.right - i3);
        int max4 = Math.max(0, screenInsets.bottom - i4);
        return (max == screenInsets.left && max2 == screenInsets.top && max3 == screenInsets.right && max4 == screenInsets.bottom) ? screenInsets : ScreenInsets.of(max, max2, max3, max4);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(View rootView, WindowInsets platformInsets) {
        // Null platform insets throw NullPointerException here.
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat((WindowInsets) Objects.requireNonNull(platformInsets));
        // Root details are added only for a non-null view attached to a window; otherwise the
        // wrapper reflects the passed insets alone.
        if (rootView != null && rootView.isAttachedToWindow()) {
            WindowInsets rootWindowInsets = rootView.getRootWindowInsets();
            // If the view reports no root insets, null is passed on to copyInsetsFrom.
            WindowInsetsCompat rootInsets = rootWindowInsets == null ? null : new WindowInsetsCompat(rootWindowInsets);
            WindowInsetsImpl windowInsetsImpl = windowInsetsCompat.impl;
            windowInsetsImpl.copyInsetsFrom(rootInsets);
            View rootView2 = rootView.getRootView();
            windowInsetsImpl.setRootView(rootView2);
            windowInsetsImpl.setRootViewInsets(rootView2);
            windowInsetsImpl.computeInsets();
            windowInsetsImpl.setSystemUiVisibility(rootView.getWindowSystemUiVisibility());
        }
        return windowInsetsCompat;
    }

    public final int getBottom() {
        return this.impl.getInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getInsets().left;
    }

    public final int getRight() {
        return this.impl.getInsets().right;
    }

    public final int getTop() {
        return this.impl.getInsets().top;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        // Two wrappers are equal exactly when their impl objects are equal, including both being
        // null.
        return Objects.equals(this.impl, ((WindowInsetsCompat) obj).impl);
    }

    public final WindowInsets toWindowInsets() {
        WindowInsetsImpl windowInsetsImpl = this.impl;
        return windowInsetsImpl.platformInsets;
    }

    public final int hashCode() {
        WindowInsetsImpl windowInsetsImpl = this.impl;
        // Returns 0 for a null impl and otherwise the impl's own hash, which matches equals'
        // delegation to the impl.
        if (windowInsetsImpl == null) {
            return 0;
        }
        return windowInsetsImpl.hashCode();
    }
}
