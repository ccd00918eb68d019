/*
 * g0 claims holder.a for this observer and, when holder.b is set, registers a request in the rect
 * manager's per-node map. h0 clears holder.a only if it still points here, so a newer observer
 * keeps its claim, then calls b on any pending request and drops it. registerRectListener keeps
 * requests for one node as a chain linked through d and appends the new one at the tail.
 */
package unnamed;

public final class RectObserver extends vz3 {
    public sl6 pendingRequest;
    public final iv holder;

    public RectObserver(iv holder) {
        this.holder = holder;
    }

    @Override
    public final void g0() {
        this.holder.a = this;
        if (this.holder.b != null) {
            registerRectListener();
        }
    }

    @Override
    public final void h0() {
        if (this.holder.a == this) {
            this.holder.a = null;
        }
        var request = pendingRequest;
        if (request != null) {
            request.b();
        }
        this.pendingRequest = null;
    }

    public final void registerRectListener() {
        var action = new RectUpdateTask(1, this, holder);
        var requester = qf4.E(this);
        int nodeId = requester.y;
        var component = ((cd) cg3.a(requester));
        var manager = component.getRectManager();
        var tracker = manager.c;
        var map = tracker.a;
        var pendingRequest = new sl6(tracker, nodeId, this, action);
        Object listeners = map.b(nodeId);
        // The first request for a node becomes the head of its chain, and the identity check below
        // then skips the walk.
        if (listeners == null) {
            map.h(nodeId, pendingRequest);
            listeners = pendingRequest;
        }
        // Append the new request to the end of the chain registered for this node.
        sl6 currentRequest = (sl6) listeners;
        if (currentRequest != pendingRequest) {
            while (currentRequest.d != null) {
                currentRequest = currentRequest.d;
            }
            currentRequest.d = pendingRequest;
        }

        if (qf4.E(q).D) {
            manager.b.r(nodeId, true);
        }
        manager.e = true;
        manager.i();
        // Kept so that h0 can call b on it later.
        this.pendingRequest = pendingRequest;
    }
}
