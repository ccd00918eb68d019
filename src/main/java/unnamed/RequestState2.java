/*
 * Exposes a request's parameters, status and retry count, plus clearing; fallback defaults to
 * null.
 */
package unnamed;

import java.util.Map;

public interface RequestState2 {
    Map getParams();
    void clear();

    int getStatus();

    default Transformer4 getFallback() {
        return null;
    }

    int getRetryCount();
}
