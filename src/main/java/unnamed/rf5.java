/*
 * Handles accessibility callbacks for a RecyclerView. Each callback runs the base behaviour first
 * and then passes the event, node info or action on to a layout manager. Each hand-off is skipped
 * when the stored view's O() is true or there is no layout manager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class rf5 extends h2 {
    public final RecyclerView recyclerView;
    public final ItemDelegate2 itemDelegate;

    public rf5(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.itemDelegate = new ItemDelegate2(this);
    }

    @Override
    public final void c(View view, AccessibilityEvent event) {
        super.c(view, event);
        // Event forwarding uses the layout manager of the view passed in, while the O() check is
        // made on the stored view.
        if (view instanceof RecyclerView && !this.recyclerView.O()) {
            RecyclerView host = (RecyclerView) view;
            if (host.getLayoutManager() != null) {
                host.getLayoutManager().U(event);
            }
        }
    }

    @Override
    public final void d(View view, z2 info) {
        q.onInitializeAccessibilityNodeInfo(view, info.a);
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.O() && recyclerView.getLayoutManager() != null) {
            bf5 layoutManager = recyclerView.getLayoutManager();
            RecyclerView owner = layoutManager.b;
            layoutManager.V(owner.y, owner.D0, info);
        }
    }

    @Override
    public final boolean g(View view, int action, Bundle args) {
        // An action the base class handles returns true at once; otherwise the layout manager's i0
        // decides, and false is returned when forwarding is skipped.
        if (super.g(view, action, args)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.O() && recyclerView.getLayoutManager() != null) {
            bf5 layoutManager = recyclerView.getLayoutManager();
            RecyclerView owner = layoutManager.b;
            return layoutManager.i0(owner.y, owner.D0, action, args);
        }
        return false;
    }
}
