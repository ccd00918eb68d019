/*
 * Linear layout manager for a carousel host. It scrolls smoothly to a position with a
 * CarouselSmoothScroller and lays out one viewport's worth of extra space on each side.
 * orientation picks the axis: 0 uses the viewport's width, any other value its height.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollableLayoutManager extends LinearLayoutManager {
    public final CarouselHost host;
    public final int orientation;

    public ScrollableLayoutManager(CarouselHost slidingPanelLayout, int i, int orientation) {
        super(i);
        this.host = slidingPanelLayout;
        this.orientation = orientation;
    }

    @Override
    public final void A0(RecyclerView recyclerView, int i) {
        CarouselSmoothScroller carouselSmoothScroller = new CarouselSmoothScroller(recyclerView.getContext());
        // The scroller gets its target before B0 starts it.
        carouselSmoothScroller.targetPosition = i;
        B0(carouselSmoothScroller);
    }

    @Override
    public final void D0(RecyclerState state, int[] extraSpace) {
        CarouselHost host = this.host;
        View view = host.viewport;
        // Both slots get the viewport size along the axis, e.g. a viewport 1080 wide in
        // orientation 0 gives {1080, 1080}.
        if (orientation == 0) {
            extraSpace[0] = view.getWidth();
            View view3 = host.viewport;
            extraSpace[1] = view3.getWidth();
        } else {
            extraSpace[0] = view.getHeight();
            View view4 = host.viewport;
            extraSpace[1] = view4.getHeight();
        }
    }
}
