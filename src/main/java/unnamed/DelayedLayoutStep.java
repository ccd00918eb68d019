/*
 * A Runnable for after the comparison card's layout is in place. It hands the layout to
 * ShareCardHelper.shareView under the name photo_comparison with the afterShare callback, then
 * detaches the layout's parent container from the view tree.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Shares the laid-out photo comparison card as an image, then takes the invisible container the
 * card was drawn in out of the window again.
 */
public final class DelayedLayoutStep implements Runnable {
    public final ShareCardHelper host;
    public final ComparisonCard card1;
    public final ComparisonData data1;
    public final ComparisonCard card2;
    public final ComparisonData data2;
    public final Activity activity;
    public final RelativeLayout layout;
    public final ActionRunnable afterShare;

    public DelayedLayoutStep(ShareCardHelper host, ComparisonCard card1, ComparisonData data1, ComparisonCard card2,
                             ComparisonData data2, Activity activity, RelativeLayout layout, ActionRunnable afterShare) {
        this.host = host;
        this.card1 = card1;
        this.data1 = data1;
        this.card2 = card2;
        this.data2 = data2;
        this.activity = activity;
        this.layout = layout;
        this.afterShare = afterShare;
    }

    @Override
    public void run() {
        // Called before the container is removed, so shareView receives the layout while it is
        // still in the window.
        host.shareView(activity, layout, new ShareRenderer(), "photo_comparison", afterShare);
        View container = (View) layout.getParent();
        // The container is removed from its own parent, one level above the layout. If the layout
        // is already detached, or the container's parent is not a ViewGroup, nothing is removed.
        if (container != null && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }
}
