package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * The recycler of a list: holders scrapped during layout, holders cached for reuse (at most
 * maxCached), and the views it hands out by position.
 */
public class ScrapContainer {
    public final ArrayList<RecyclerItemHolder> attachedScrap = new ArrayList<>();
    public final ArrayList<RecyclerItemHolder> cachedViews = new ArrayList<>();
    public final ArrayList<RecyclerItemHolder> pool = new ArrayList<>();
    public int maxCached = 2;

    public void unscrapView(RecyclerItemHolder holder) {
        attachedScrap.remove(holder);
    }

    /** Keeps the holder for reuse: in the cache while there is room, else in the pool. */
    public void recycleViewHolder(RecyclerItemHolder holder) {
        if (cachedViews.size() >= maxCached && !cachedViews.isEmpty()) {
            pool.add(cachedViews.remove(0));
        }
        cachedViews.add(holder);
    }

    /** The view of a cached or scrapped holder bound at position, or null when there is none. */
    public View viewForPosition(int position) {
        for (RecyclerItemHolder holder : attachedScrap) {
            if (holder.getLayoutPosition() == position) {
                return holder.itemView;
            }
        }
        for (RecyclerItemHolder holder : cachedViews) {
            if (holder.getLayoutPosition() == position) {
                return holder.itemView;
            }
        }
        return null;
    }
}
