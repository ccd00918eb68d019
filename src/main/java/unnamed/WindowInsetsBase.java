package unnamed;

import android.view.WindowInsets;

/** Window insets of the platform before API 28. */
public class WindowInsetsBase extends WindowInsetsImpl {
    public WindowInsetsBase(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }
}
