/*
 * Counts pins on a pooled item. The first pin adds the item to the pool's pinnedItems and pins its
 * current parent, and the last release removes it and releases that same parent. pinnedParent
 * records which parent was pinned, so release undoes it even if parentState has changed since.
 */
package unnamed;

public final class PinnableItem {
    public final Object item;
    public boolean disposed;
    public PinnableItem pinnedParent;
    public final ItemPool pool;
    public int pinCount;
    public int index;
    public final MutableValueState parentState;

    public PinnableItem(Object obj, ItemPool pool) {
        this.item = obj;
        this.pool = pool;
        this.index = -1;
        this.parentState = new MutableValueState(null, KeyHolder.DEFAULT_MATCHER);
    }

    public final PinnableItem pin() {
        if (disposed) {
            Log2.illegalState("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.pool.pinnedItems.add(this);
            // Pinning this item also pins the parent it currently belongs to
            PinnableItem pinnableItem = (PinnableItem) this.parentState.getValue();
            if (pinnableItem != null) {
                pinnableItem.pin();
            } else {
                pinnableItem = null;
            }
            this.pinnedParent = pinnableItem;
        }
        // Later pins only raise the count, so pins and releases must balance: three pins need
        // three releases before the item leaves pinnedItems.
        this.pinCount++;
        return this;
    }

    public final void release() {
        // A release after disposal returns quietly, unlike a pin after disposal, which reaches
        // Log2.illegalState.
        if (this.disposed) {
            return;
        }
        if (this.pinCount <= 0) {
            Log2.illegalState("Release should only be called once");
        }
        int i = this.pinCount - 1;
        this.pinCount = i;
        if (i == 0) {
            this.pool.pinnedItems.remove(this);
            PinnableItem pinnableItem = this.pinnedParent;
            if (pinnableItem != null) {
                pinnableItem.release();
            }
            this.pinnedParent = null;
        }
    }
}
