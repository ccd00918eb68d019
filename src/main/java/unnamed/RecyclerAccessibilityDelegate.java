/*
 * Routes accessibility callbacks for views inside a RecyclerView. Each callback looks up a
 * delegate registered for the host view and forwards to it, or falls back to the framework
 * delegate or the base class. Node info and actions also check the owning RecyclerView: when
 * recyclerView.O() returns true or no layout manager is set, item delegates are bypassed.
 * Otherwise the layout manager fills the node info before the item delegate sees it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerAccessibilityDelegate extends DelegateBase {

    public final RecyclerViewAccessibilityDelegate recyclerDelegate;
    /**
     * Maps host views to their own delegates; because the keys are weak, an entry does not keep
     * its view alive and disappears once the view is otherwise unreachable.
     */
    public final WeakHashMap itemDelegates = new WeakHashMap();

    public RecyclerAccessibilityDelegate(RecyclerViewAccessibilityDelegate recyclerViewAccessibilityDelegate) {
        this.recyclerDelegate = recyclerViewAccessibilityDelegate;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        DelegateBase recyclerAccessibilityDelegate = (DelegateBase) this.itemDelegates.get(host);
        // With no item delegate, this goes straight to the framework delegate rather than the base
        // class.
        return recyclerAccessibilityDelegate != null ? recyclerAccessibilityDelegate.dispatchPopulateAccessibilityEvent(host, event) : this.frameworkDelegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final MultiHolder getAccessibilityNodeProvider(View host) {
        DelegateBase recyclerAccessibilityDelegate = (DelegateBase) this.itemDelegates.get(host);
        // The base class supplies the provider when no delegate is registered for this host.
        return recyclerAccessibilityDelegate != null ? recyclerAccessibilityDelegate.getAccessibilityNodeProvider(host) : super.getAccessibilityNodeProvider(host);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        DelegateBase recyclerAccessibilityDelegate = (DelegateBase) this.itemDelegates.get(host);
        // The item delegate replaces the base class handling entirely rather than adding to it;
        // the populate and send methods below follow the same pattern.
        if (recyclerAccessibilityDelegate != null) {
            recyclerAccessibilityDelegate.onInitializeAccessibilityEvent(host, event);
        } else {
            super.onInitializeAccessibilityEvent(host, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        // The framework delegate takes the raw AccessibilityNodeInfo, while item delegates receive
        // the wrapper.
        AccessibilityNodeInfo accessibilityNodeInfo = info.nodeInfo;
        RecyclerViewAccessibilityDelegate recyclerViewAccessibilityDelegate = this.recyclerDelegate;
        RecyclerView recyclerView = recyclerViewAccessibilityDelegate.recyclerView;
        // In this state only the framework fills the node info, skipping both the layout manager
        // and any item delegate.
        if (recyclerViewAccessibilityDelegate.recyclerView.O() || recyclerView.getLayoutManager() == null) {
            this.frameworkDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
            return;
        }
        // The layout manager writes its part first, so an item delegate can add to or override it
        // afterwards.
        recyclerView.getLayoutManager().X(host, info);
        DelegateBase recyclerAccessibilityDelegate = (DelegateBase) this.itemDelegates.get(host);
        if (recyclerAccessibilityDelegate != null) {
            recyclerAccessibilityDelegate.onInitializeAccessibilityNodeInfo(host, info);
        } else {
            this.frameworkDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        DelegateBase recyclerAccessibilityDelegate = (DelegateBase) this.itemDelegates.get(host);
        if (recyclerAccessibilityDelegate != null) {
            recyclerAccessibilityDelegate.onPopulateAccessibilityEvent(host, event);
        } else {
            super.onPopulateAccessibilityEvent(host, event);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        // The lookup uses the parent host, not the child, so a delegate registered for the parent
        // decides whether the event is sent.
        DelegateBase recyclerAccessibilityDelegate = (DelegateBase) this.itemDelegates.get(host);
        return recyclerAccessibilityDelegate != null ? recyclerAccessibilityDelegate.onRequestSendAccessibilityEvent(host, child, event) : this.frameworkDelegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        RecyclerViewAccessibilityDelegate recyclerViewAccessibilityDelegate = this.recyclerDelegate;
        RecyclerView recyclerView = recyclerViewAccessibilityDelegate.recyclerView;
        // Same guard as for node info: in this state, actions go only to the base class.
        if (recyclerViewAccessibilityDelegate.recyclerView.O() || recyclerView.getLayoutManager() == null) {
            return super.performAccessibilityAction(host, action, args);
        }
        DelegateBase recyclerAccessibilityDelegate = (DelegateBase) this.itemDelegates.get(host);
        // Returns true as soon as the item delegate, or the base class when there is none, handles
        // the action; otherwise the method reports the action as not handled.
        if (recyclerAccessibilityDelegate != null ? recyclerAccessibilityDelegate.performAccessibilityAction(host, action, args) : super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        // The layout manager handles no item actions of its own.
        ViewRecycler recycler = recyclerView.getLayoutManager().b.y;
        return false;
    }

    @Override
    public final void sendAccessibilityEvent(View host, int eventType) {
        DelegateBase recyclerAccessibilityDelegate = (DelegateBase) this.itemDelegates.get(host);
        if (recyclerAccessibilityDelegate != null) {
            recyclerAccessibilityDelegate.sendAccessibilityEvent(host, eventType);
        } else {
            super.sendAccessibilityEvent(host, eventType);
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        DelegateBase recyclerAccessibilityDelegate = (DelegateBase) this.itemDelegates.get(host);
        if (recyclerAccessibilityDelegate != null) {
            recyclerAccessibilityDelegate.sendAccessibilityEventUnchecked(host, event);
        } else {
            super.sendAccessibilityEventUnchecked(host, event);
        }
    }
}
