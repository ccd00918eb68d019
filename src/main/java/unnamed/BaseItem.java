package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * One element of a layout node's modifier chain (the bundled Compose UI's modifier node).
 * Nodes are linked both ways (parent/child); a delegating node keeps its delegates in a
 * separate list through next. kindSet holds the node kinds as bits (16 = pointer input).
 */
public abstract class BaseItem {
    public int kindSet;
    public BaseItem parent;
    public BaseItem child;
    public BaseItem next;
    public LayoutCoordinates2 coordinator;
    public boolean isAttached;
    public boolean onAttachRunExpected;
    public boolean onDetachRunExpected;
    public CoroutineScope scope;

    /** The scope of coroutines this node starts; cancelled when the node is detached. */
    public final CoroutineScope getScope() {
        CoroutineScope current = this.scope;
        if (current == null) {
            current = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
            this.scope = current;
        }
        return current;
    }

    public void runDetachLifecycle() {
        if (!this.isAttached) {
            throw new IllegalStateException("node detached multiple times");
        }
        if (this.coordinator == null) {
            throw new IllegalStateException("detach invoked on a node without a coordinator");
        }
        if (!this.onDetachRunExpected) {
            throw new IllegalStateException("Must run runDetachLifecycle() once after runAttachLifecycle() and before markAsDetached()");
        }
        this.onDetachRunExpected = false;
        onDetach();
    }

    public void markAsDetached() {
        if (!this.isAttached) {
            throw new IllegalStateException("Cannot detach a node that is not attached");
        }
        if (this.onAttachRunExpected || this.onDetachRunExpected) {
            throw new IllegalStateException("Must run runDetachLifecycle() before markAsDetached()");
        }
        this.isAttached = false;
        CoroutineScope current = this.scope;
        if (current != null) {
            CoroutineScopeKt.cancel(current, new java.util.concurrent.CancellationException("The node was detached"));
            this.scope = null;
        }
    }

    /** Called when a reused layout node resets its modifier nodes. */
    public void reset() {
        if (!this.isAttached) {
            throw new IllegalStateException("reset() called on an unattached node");
        }
        onReset();
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    /** Called on each node of a layout node that is taken back into use. */
    public void onReuse() {
    }
}
