/*
 * Adapter data observer that works in one of two modes chosen by kind. In kind 0 every change
 * event collapses into onChanged, which only sets the enabled state of an EnabledStateHolder to
 * true. Otherwise the target is a RecyclerView: each range event queues an update op in the view's
 * AdapterUpdateHelper and ORs its type bit into existingUpdateTypes. When that op is the first one
 * in the pending list, scheduleLayout posts the processing task or requests a layout. A full
 * onChanged instead flags the view and requests a layout only if no updates are pending.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RecyclerAdapterObserver extends AdapterObserverBase {
    /**
     * 0 makes target an EnabledStateHolder; any other value makes it a RecyclerView, and the casts
     * fail if the object passed does not match.
     */
    public final int kind;
    public final Object target;

    public RecyclerAdapterObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ((EnabledStateHolder) this.target).setEnabledState(true);
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                recyclerView.D0.f = true;
                recyclerView.Y(true);
                // The method returns either way; the only difference is whether requestLayout is
                // called.
                if (!recyclerView.A.hasPendingUpdates()) {
                    recyclerView.requestLayout();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        switch (this.kind) {
            case 0:
                onChanged();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                AdapterUpdateHelper updateHelper = recyclerView.A;
                ArrayList arrayList = (ArrayList) updateHelper.pendingUpdates;
                // A count below 1 queues nothing and schedules nothing.
                if (i2 < 1) {
                    return;
                }
                // Each event type sets its own bit in existingUpdateTypes (change 4, insert 1,
                // remove 2, move 8), so the kinds queued stay distinguishable as separate bits.
                arrayList.add(updateHelper.obtainUpdateOp(4, i, i2));
                updateHelper.existingUpdateTypes |= 4;
                // The size check runs after the add, so only the change from empty to one op
                // schedules work. For example, inserting 2 items at 3 into an empty queue adds
                // op(1, 3, 2), the size becomes 1, and scheduleLayout runs; a second event before
                // processing makes the size 2 and schedules nothing more.
                if (arrayList.size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        switch (this.kind) {
            case 0:
                onChanged();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                AdapterUpdateHelper updateHelper = recyclerView.A;
                ArrayList arrayList = (ArrayList) updateHelper.pendingUpdates;
                if (i2 < 1) {
                    return;
                }
                arrayList.add(updateHelper.obtainUpdateOp(1, i, i2));
                updateHelper.existingUpdateTypes |= 1;
                if (arrayList.size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onItemRangeMoved(int i, int i2) {
        switch (this.kind) {
            case 0:
                onChanged();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                AdapterUpdateHelper updateHelper = recyclerView.A;
                ArrayList arrayList = (ArrayList) updateHelper.pendingUpdates;
                // Here the two arguments are a from and a to position, not a start and a count; a
                // move onto the same position is dropped, and the op is built from (from, to).
                if (i == i2) {
                    return;
                }
                arrayList.add(updateHelper.obtainUpdateOp(8, i, i2));
                updateHelper.existingUpdateTypes |= 8;
                if (arrayList.size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        switch (this.kind) {
            case 0:
                onChanged();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                AdapterUpdateHelper updateHelper = recyclerView.A;
                ArrayList arrayList = (ArrayList) updateHelper.pendingUpdates;
                if (i2 < 1) {
                    return;
                }
                arrayList.add(updateHelper.obtainUpdateOp(2, i, i2));
                updateHelper.existingUpdateTypes |= 2;
                if (arrayList.size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
        }
    }

    /**
     * Reached only from the range events, and only when their op is the first in an empty pending
     * list.
     */
    public void scheduleLayout() {
        int[] attrs = RecyclerView.W0;
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Either post the update task on the next animation frame or fall back to a full layout
        if (recyclerView.P && recyclerView.O) {
            RecyclerViewTask task = recyclerView.E;
            WeakHashMap weakHashMap = ViewCompatHelper.tagsMap;
            recyclerView.postOnAnimation(task);
            return;
        }
        // W is set before requestLayout, in the branch taken whenever either P or O is false.
        recyclerView.W = true;
        recyclerView.requestLayout();
    }
}
