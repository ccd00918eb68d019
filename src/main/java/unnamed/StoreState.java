package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The state of a store: the current key and slot, waiters by key, scopes, the operator, depth. */
public final class StoreState {
    public Object key;
    public int slot;
    public Object waiter;
    public final Map table = new HashMap();
    public ObjectSwissSet scopes;
    public Transformer4 operator;
    public int depth;
}
