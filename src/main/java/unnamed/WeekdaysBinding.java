package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** The row of weekday names above the challenge calendar. */
public final class WeekdaysBinding implements ViewBinding {
    public final LinearLayout root;

    public WeekdaysBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
