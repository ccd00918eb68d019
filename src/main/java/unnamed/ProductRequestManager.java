package unnamed;

import java.util.HashMap;

/** Product queries waiting for an answer, by request id. */
public final class ProductRequestManager {
    public final HashMap pendingRequests = new HashMap();
}
