/*
 * Base for RecyclerView adapters that leaves view creation, binding and item count abstract. It
 * gives no-op lifecycle hooks, a failed-recycle answer of false, view type 0 for every position
 * and item id -1. Stable ids are a flag that can be switched on only while observerRegistry has no
 * observers.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerItemHolder> {

    public abstract RecyclerItemHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerItemHolder holder, int position);

    public abstract int getItemCount();

    public final ObserverNotifier observerRegistry = new ObserverNotifier();

    public boolean hasStableIds = false;

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    public void onViewAttachedToWindow(RecyclerItemHolder holder) {
    }

    public void onViewDetachedFromWindow(RecyclerItemHolder holder) {
    }

    public boolean onFailedToRecycleView(RecyclerItemHolder holder) {
        return false;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public long getItemId(int position) {
        return -1L;
    }

    /**
     * One-way switch: it only ever sets the flag to true, and with observers registered it reports
     * an illegal state and leaves the flag as it was.
     */
    public final void setHasStableIds() {
        if (observerRegistry.hasObservers()) {
            ModeSwitcher.failIllegalState("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        } else {
            hasStableIds = true;
        }
    }
}
