package unnamed;

import android.view.View;

/** The Android view a composition is attached to. */
public final class ViewHost {
    public final View view;

    public ViewHost(View view) {
        this.view = view;
    }
}
