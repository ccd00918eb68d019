/*
 * Runs one of three follow-up steps for a ViewItem on its ActionHost, chosen by kind. Kind 0
 * dispatches the item, and kind 1 applies the item's handler to its view if the item is still
 * pending. Any other kind removes the item from both the pending and active collections.
 */
package unnamed;

import android.view.View;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final ActionHost host;
    public final ViewItem item;

    public DeferredAction(ActionHost actionHost, ViewItem viewItem, int i) {
        this.kind = i;
        this.host = actionHost;
        this.item = viewItem;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.host.dispatch(this.item);
                return;
            case 1:
                ActionHost actionHost = this.host;
                ViewItem viewItem = this.item;
                // The handler runs only while the item is still pending, so an item already
                // removed by a cleanup run is skipped.
                if (actionHost.pending.contains(viewItem)) {
                    ActionHandler actionHandler = viewItem.handler;
                    View view = viewItem.holder.view;
                    actionHandler.apply(view, actionHost.state);
                    return;
                }
                return;
            default:
                ActionHost actionHost2 = this.host;
                ViewItem viewItem2 = this.item;
                // Removing the item from both collections means a later kind 1 run for it does
                // nothing.
                actionHost2.pending.remove(viewItem2);
                actionHost2.active.remove(viewItem2);
                return;
        }
    }
}
