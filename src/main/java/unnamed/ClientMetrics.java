package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

import java.util.List;

/** Metrics of the event store sent with an upload: the window, drops per log source, storage and the app namespace. */
public final class ClientMetrics {
    public final TimeWindow window;
    public final List logSourceMetrics;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    public ClientMetrics(TimeWindow window, List logSourceMetrics, GlobalMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
