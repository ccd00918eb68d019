/*
 * Walks item positions during a layout pass, taking views either from a ScrapContainer or from a
 * held list of view holders. currentPosition is the shared cursor. nextViewForPosition returns the
 * view at the cursor, then moves it by itemDirection or, in list mode, to the closest remaining
 * position ahead.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.LayoutParams;

import java.util.List;

public final class ChildViewCursor {
    /**
     * Multiplier for position deltas; its sign sets the walking direction.
     */
    public int itemDirection;
    /**
     * When non-null, views are served from this list instead of the ScrapContainer.
     */
    public List<RecyclerItemHolder> viewHolders;
    public int currentPosition;
    public int visibleStart;
    public int visibleEnd;
    public int startOffset;
    public int recycleStart;
    public int recycleEnd;
    public int scrollAmount;
    public int spanCount;
    public boolean infiniteMode;
    public boolean hasChanged;

    /**
     * Moves currentPosition to the nearest non-removed view at or beyond it in itemDirection,
     * skipping nearestView, or to -1 if none. With currentPosition 5 and children at 4, 7 and 9,
     * direction 1 gives deltas -1, 2 and 4 and picks 7. Direction -1 gives 1, -2 and -4 and picks
     * 4.
     */
    public final void updateNearestPosition(View nearestView) {
        int size = viewHolders.size();
        View closest;
        int index = 0;
        int layoutDelta = Integer.MAX_VALUE;
        for (closest = null; index < size; ++index) {
            View child = this.viewHolders.get(index).itemView;
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            if (child != nearestView && !params.isItemRemoved()) {
                int delta = (params.getViewLayoutPosition() - this.currentPosition) * this.itemDirection;
                if (delta >= 0 && delta < layoutDelta) {
                    closest = child;
                    layoutDelta = delta;
                    // A delta of 0 cannot be beaten, so the scan stops early.
                    if (delta == 0) {
                        break;
                    }
                }
            }
        }

        if (closest == null) {
            this.currentPosition = -1;
        } else {
            this.currentPosition = ((LayoutParams) closest.getLayoutParams()).getViewLayoutPosition();
        }

    }

    public final View nextViewForPosition(ScrapContainer scrapContainer) {
        if (this.viewHolders != null) {
            int size = this.viewHolders.size();

            for (int index = 0; index < size; ++index) {
                View child = this.viewHolders.get(index).itemView;
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                // Removed items are never returned; if no holder sits at currentPosition the
                // result is null and the cursor is left unchanged.
                if (!params.isItemRemoved() && this.currentPosition == params.getViewLayoutPosition()) {
                    this.updateNearestPosition(child);
                    return child;
                }
            }

            return null;
        } else {
            View view = scrapContainer.viewForPosition(this.currentPosition);
            // Scrap mode steps exactly one position, with no check for removed items.
            this.currentPosition += this.itemDirection;
            return view;
        }
    }
}
