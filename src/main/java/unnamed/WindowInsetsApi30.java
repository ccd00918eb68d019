/*
 * Insets implementation that delegates to the platform WindowInsets. Each query converts the type
 * mask through WindowInsetsImpl.toPlatformTypes, and returned platform Insets are wrapped as
 * ScreenInsets. attachView does nothing here, and CONSUMED wraps the platform's consumed insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30 extends WindowInsetsApiBase {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public WindowInsetsApi30(WindowInsetsCompat viewInsets, WindowInsets windowInsets) {
        super(viewInsets, windowInsets);
    }

    @Override
    public final void attachView(View view) {
    }

    @Override
    public ScreenInsets getInsets(int i) {
        return ScreenInsets.fromInsets(this.platformInsets.getInsets(WindowInsetsImpl.toPlatformTypes(i)));
    }

    @Override
    public ScreenInsets getInsetsIgnoringVisibility(int i) {
        return ScreenInsets.fromInsets(this.platformInsets.getInsetsIgnoringVisibility(WindowInsetsImpl.toPlatformTypes(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(WindowInsetsImpl.toPlatformTypes(i));
    }
}
