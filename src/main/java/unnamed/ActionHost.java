package unnamed;

import java.util.ArrayList;

/**
 * Runs the deferred view changes of a container: an item waits in pending until it runs, and
 * stays in active while its change is under way. dispatch starts one item's change.
 */
public final class ActionHost {
    public final ArrayList pending = new ArrayList();
    public final ArrayList active = new ArrayList();
    /** Passed to each item's handler when it is applied. */
    public Object state;

    public void dispatch(ViewItem item) {
        pending.remove(item);
        active.add(item);
        item.handler.apply(item.holder.view, state);
        active.remove(item);
    }
}
