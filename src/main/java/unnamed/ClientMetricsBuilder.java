package unnamed;

import java.util.ArrayList;

/** Collects the parts of a ClientMetrics report. */
public final class ClientMetricsBuilder {
    public Object timeWindow;
    public final Object logSourceMetricsList = new ArrayList();
    public Object globalMetrics;
    public Object appNamespace = "";
}
