/*
 * Passes the compat host and platform insets unchanged to WindowInsetsApi30.
 */
package unnamed;

import android.view.WindowInsets;

/** Window insets of API 31. */
public class WindowInsetsApi31 extends WindowInsetsApi30 {
    public WindowInsetsApi31(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }
}
