package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** The calendar card of the challenge detail: the weekday row and six week rows. */
public final class CalendarBinding implements ViewBinding {
    public final LinearLayout root;
    public final WeekdaysBinding weekdays;

    public CalendarBinding(LinearLayout root, WeekdaysBinding weekdays) {
        this.root = root;
        this.weekdays = weekdays;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
