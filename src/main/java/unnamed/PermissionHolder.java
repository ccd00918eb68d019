package unnamed;

import java.util.ArrayDeque;

/** Permission requests in flight, oldest first, and the store of their results. */
public final class PermissionHolder {
    public final ArrayDeque pendingRequests = new ArrayDeque();
    public final PermissionStore store;

    public PermissionHolder(PermissionStore store) {
        this.store = store;
    }

    /** Looks up the requester a permission result belongs to. */
    public interface PermissionStore {
        Object findByWho(String who);
    }
}
