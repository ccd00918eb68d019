package unnamed;

import android.view.WindowInsets;

/** Base of the window insets of API 30 and later. */
public class WindowInsetsApiBase extends WindowInsetsApi29 {
    public WindowInsetsApiBase(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }
}
