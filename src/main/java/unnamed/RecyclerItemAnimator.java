/*
 * Abstract base for RecyclerView item animations. It holds durations for each kind of change, the
 * owner whose target is the RecyclerView, and a pending list. Subclasses supply add animations,
 * the running check, running pending work and ending animations. cancelRemovalAnimation makes a
 * holder recyclable again and removes and recycles its view when the RecyclerView's child helper
 * had hidden it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerItemAnimator {
    public long addDuration;
    public long removeDuration;
    public long moveDuration;
    public long changeDuration;
    public TaggedDelegate owner;
    public ArrayList pendingAnimations;

    public abstract void animateAdd(RecyclerItemHolder viewHolder);

    public abstract boolean isRunning();

    public abstract void runPendingAnimations();

    public abstract void endAnimations();

    public boolean canReuseUpdatedViewHolder(RecyclerItemHolder itemHolder, List list) {
        // A holder can be reused for a change when change animations are off or the holder is
        // invalid; the cast assumes this is a SimpleAnimator.
        return !((SimpleAnimator) this).supportsChangeAnimations || itemHolder.isInvalid();
    }

    public final void cancelRemovalAnimation(RecyclerItemHolder itemHolder) {
        TaggedDelegate delegate = owner;
        if (delegate != null) {
            RecyclerView recyclerView = (RecyclerView) delegate.target;
            boolean z = true;
            itemHolder.setIsRecyclable(true);
            View view = itemHolder.itemView;
            // The shadowed link is dropped only when the holder is not itself shadowing another.
            if (itemHolder.shadowedHolder != null && itemHolder.shadowingHolder == null) {
                itemHolder.shadowedHolder = null;
            }
            itemHolder.shadowingHolder = null;
            if ((16 & itemHolder.flags) == 0) {
                ScrapContainer scrapContainer = recyclerView.y;
                recyclerView.h0();
                ActiveResourceMap activeResourceMap = recyclerView.B;
                ChildBucket bucket = (ChildBucket) activeResourceMap.extras;
                ChildCallback childCallback = (ChildCallback) activeResourceMap.callback;
                // A view that is not a child is only unhidden, and is still unscrapped and
                // recycled. A hidden child has its bit cleared, is unhidden and is removed before
                // recycling. A visible child is left alone, and z becomes false.
                int indexOfChild = ((RecyclerView) childCallback.host).indexOfChild(view);
                if (indexOfChild == -1) {
                    activeResourceMap.unhideView(view);
                } else if (bucket.isSet(indexOfChild)) {
                    bucket.clear(indexOfChild);
                    activeResourceMap.unhideView(view);
                    childCallback.removeViewAt(indexOfChild);
                } else {
                    z = false;
                }
                if (z) {
                    RecyclerItemHolder childViewHolderInt = RecyclerView.L(view);
                    scrapContainer.unscrapView(childViewHolderInt);
                    scrapContainer.recycleViewHolder(childViewHolderInt);
                }
                recyclerView.i0(!z);
                // When nothing was removed, only a temporarily detached view is removed here.
                if (z || !itemHolder.isTmpDetached()) {
                    return;
                }
                recyclerView.removeDetachedView(view, false);
            }
        }
    }

    /**
     * Skips holders that are invalid, have flag bit 4 set, or have no RecyclerView.
     */
    public static void dispatchAnimationFinished(RecyclerItemHolder itemHolder) {
        int i = itemHolder.flags;
        if (itemHolder.isInvalid() || (i & 4) != 0) {
            return;
        }
        RecyclerView recyclerView = itemHolder.recyclerView;
        if (recyclerView != null) {
            recyclerView.I(itemHolder);
        }
    }

    public final void clearPendingAnimations() {
        ArrayList arrayList = pendingAnimations;
        if (arrayList.size() > 0) {
            arrayList.get(0).getClass();
            DynamicSetting.throwClassCast();
            return;
        }
        arrayList.clear();
    }
}
