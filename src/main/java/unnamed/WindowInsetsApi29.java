/*
 * Passes the compat host and platform insets unchanged to DisplayCutoutWindowInsets.
 */
package unnamed;

import android.view.WindowInsets;

/** Window insets of API 29. */
public class WindowInsetsApi29 extends DisplayCutoutWindowInsets {
    public WindowInsetsApi29(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }
}
