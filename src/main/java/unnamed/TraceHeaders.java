package unnamed;

import java.util.Collections;

public final class TraceHeaders {
    static {
        // Runs when the class loads. Neither result is stored.
        Collections.singletonList("X-Cloud-Trace-Context");
        new TraceContextOptions(TraceContextOptions.DEFAULT);
    }
}
