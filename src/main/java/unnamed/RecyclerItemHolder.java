package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Per-item state for one recycled row view: positions, a bit-flag set, and links to the scrap
 * container and adapter. Positions, ids and indexes use -1 to mean "unset".
 */
public abstract class RecyclerItemHolder {
    public static final List EMPTY_LIST;
    public final View itemView;
    public int position;
    public int oldPosition;
    public long itemId;
    public int preLayoutIndex;
    public int preLayoutPosition;
    public int flags;
    public RecyclerView recyclerView;
    public BaseRecyclerAdapter adapter;
    public WeakReference ownerRef;

    public RecyclerItemHolder shadowedHolder;
    public RecyclerItemHolder shadowingHolder;
    public final ArrayList pendingPayloads;
    public final List unmodifiablePayloads;
    public int recyclableCount;
    public ItemRecycler scrapContainer;
    public boolean inChangeScrap;
    public int pendingRefresh;
    public int prefetchPosition;

    public RecyclerItemHolder(View view) {
        super();
        this.position = -1;
        this.oldPosition = -1;
        this.itemId = -1L;
        this.preLayoutIndex = -1;
        this.preLayoutPosition = -1;
        this.shadowedHolder = null;
        this.shadowingHolder = null;
        this.pendingPayloads = null;
        this.unmodifiablePayloads = null;
        this.recyclableCount = 0;
        this.scrapContainer = null;
        this.inChangeScrap = false;
        this.pendingRefresh = 0;
        this.prefetchPosition = -1;
        if (view != null) {
            this.itemView = view;
            return;
        }
        // A null view never yields a holder. If the call above returns, the throw null below still
        // raises a NullPointerException.
        ModeSwitcher.failIllegalArgument("itemView may not be null");
        throw null;
    }

    public final void addFlags(final int n) {
        this.flags |= n;
    }

    /**
     * Returns -1 unless this holder's adapter is the one currently set on the RecyclerView and the
     * view resolves to a position there.
     */
    public final int getBindingAdapterPosition() {
        if (this.adapter == null) {
            return -1;
        }
        final RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return -1;
        }
        final BaseRecyclerAdapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return -1;
        }
        final int i;
        if ((i = this.recyclerView.I(this)) == -1) {
            return -1;
        }
        if (this.adapter == adapter) {
            return i;
        }
        return -1;
    }

    /**
     * While a pre-layout position is set it takes priority, so during a layout pass the holder
     * reports where it was before pending moves.
     */
    public final int getLayoutPosition() {
        int preLayoutPosition;
        if ((preLayoutPosition = this.preLayoutPosition) == -1) {
            preLayoutPosition = this.position;
        }
        return preLayoutPosition;
    }

    public final List getUnmodifiedPayloads() {
        // Flag 0x400 hides payloads. A missing or empty list also returns the shared empty list,
        // so callers never get null.
        if ((this.flags & 0x400) == 0x0) {
            final ArrayList pendingPayloads = this.pendingPayloads;
            if (pendingPayloads != null && pendingPayloads.size() != 0) {
                return this.unmodifiablePayloads;
            }
        }
        return RecyclerItemHolder.EMPTY_LIST;
    }

    public final boolean isAttachedElsewhere() {
        return this.itemView.getParent() != null && this.itemView.getParent() != this.recyclerView;
    }

    public final boolean isBound() {
        return (this.flags & 0x1) != 0x0;
    }

    public final boolean isInvalid() {
        return (this.flags & 0x4) != 0x0;
    }

    /**
     * Not recyclable while flag 0x10 is set or the view holds transient state.
     */
    public final boolean isRecyclable() {
        if ((this.flags & 0x10) == 0x0) {
            final WeakHashMap viewMap = ViewCompatHelper.viewMap;
            if (!this.itemView.hasTransientState()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isRemoved() {
        return (this.flags & 0x8) != 0x0;
    }

    public final boolean isScrap() {
        return this.scrapContainer != null;
    }

    public final boolean isTmpDetached() {
        return (this.flags & 0x100) != 0x0;
    }

    public final boolean needsUpdate() {
        return (this.flags & 0x2) != 0x0;
    }

    /**
     * Old and pre-layout positions are captured only before the first shift, so repeated offsets
     * keep the starting value. Example: position 5, offset +2 twice with b false gives oldPosition
     * 5, preLayoutPosition 5, position 9. With b true, preLayoutPosition also reaches 9.
     */
    public final void offsetPosition(final int n, final boolean b) {
        if (this.oldPosition == -1) {
            this.oldPosition = this.position;
        }
        if (this.preLayoutPosition == -1) {
            this.preLayoutPosition = this.position;
        }
        if (b) {
            this.preLayoutPosition += n;
        }
        this.position += n;
        // Marks the cached insets as stale after the move.
        if (this.itemView.getLayoutParams() != null) {
            ((RecyclerLayoutParams) this.itemView.getLayoutParams()).insetsDirty = true;
        }
    }

    public final void resetInternal() {
        this.flags = 0;
        this.position = -1;
        this.oldPosition = -1;
        this.itemId = -1L;
        this.preLayoutPosition = -1;
        this.recyclableCount = 0;
        this.shadowedHolder = null;
        this.shadowingHolder = null;
        final ArrayList pendingPayloads = this.pendingPayloads;
        if (pendingPayloads != null) {
            pendingPayloads.clear();
        }
        this.flags &= 0xFFFFFBFF;
        this.pendingRefresh = 0;
        this.prefetchPosition = -1;
        RecyclerView.l(this);
    }

    /**
     * Works as a nesting counter: false increments it and true decrements it. Flag 0x10 is set on
     * 0→1 and cleared on 1→0. Example: false, false, true leaves the count at 1, so the holder
     * stays non-recyclable.
     */
    public final void setIsRecyclable(final boolean b) {
        final int recyclableCount = this.recyclableCount;
        int recyclableCount2;
        if (b) {
            recyclableCount2 = recyclableCount - 1;
        } else {
            recyclableCount2 = recyclableCount + 1;
        }
        this.recyclableCount = recyclableCount2;
        if (recyclableCount2 < 0) {
            // Unbalanced call: clamp the counter back to zero
            this.recyclableCount = 0;
            this.toString();
            return;
        }
        if (!b && recyclableCount2 == 1) {
            this.flags |= 0x10;
        } else if (b && recyclableCount2 == 0) {
            this.flags &= 0xFFFFFFEF;
        }
    }

    public final boolean isIgnored() {
        return (this.flags & 0x80) != 0x0;
    }

    public final boolean wasReturnedFromScrap() {
        return (this.flags & 0x20) != 0x0;
    }

    @Override
    public final String toString() {
        String s;
        // Anonymous classes have an empty simple name, so a fixed label is used.
        if (this.getClass().isAnonymousClass()) {
            s = "ViewHolder";
        } else {
            s = this.getClass().getSimpleName();
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(MiscUtils2.newBuilderWith(s, "{").append(Integer.toHexString(this.hashCode())).append(" position=").append(this.position).append(" id=").append(this.itemId).append(", oldPos=").append(this.oldPosition).append(", pLpos:").append(this.preLayoutPosition).toString());
        if (this.isScrap()) {
            sb.append(" scrap ");
            String s2;
            if (this.inChangeScrap) {
                s2 = "[changeScrap]";
            } else {
                s2 = "[attachedScrap]";
            }
            sb.append(s2);
        }
        if (this.isInvalid()) {
            sb.append(" invalid");
        }
        if (!this.isBound()) {
            sb.append(" unbound");
        }
        if ((this.flags & 0x2) != 0x0) {
            sb.append(" update");
        }
        if (this.isRemoved()) {
            sb.append(" removed");
        }
        if (this.isIgnored()) {
            sb.append(" ignored");
        }
        if (this.isTmpDetached()) {
            sb.append(" tmpDetached");
        }
        if (!this.isRecyclable()) {
            sb.append(" not recyclable(" + this.recyclableCount + ")");
        }
        // Flag 0x200 or an invalid holder both mean the adapter position cannot be trusted.
        if ((this.flags & 0x200) != 0x0 || this.isInvalid()) {
            sb.append(" undefined adapter position");
        }
        if (this.itemView.getParent() == null) {
            sb.append(" no parent");
        }
        sb.append("}");
        return sb.toString();
    }

    static {
        EMPTY_LIST = Collections.EMPTY_LIST;
    }
}
