/*
 * Adds no overrides to the API 31 level; it only holds CONSUMED, a compat wrapper of the
 * platform's consumed insets.
 */
package unnamed;

import android.view.WindowInsets;

/** Window insets of API 34. */
public class WindowInsetsApi34 extends WindowInsetsApi31 {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public WindowInsetsApi34(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }
}
