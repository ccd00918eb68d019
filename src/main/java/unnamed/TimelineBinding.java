package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/** The trial timeline of the purchase wizard: three rows and the fading trail behind them. */
public final class TimelineBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TimelineItemBinding item1;
    public final TimelineItemBinding item2;
    public final TimelineItemBinding item3;
    public final View trail;

    public TimelineBinding(RelativeLayout root, TimelineItemBinding item1, TimelineItemBinding item2,
            TimelineItemBinding item3, View trail) {
        this.root = root;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.trail = trail;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
