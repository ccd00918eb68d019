package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds the endpoint lists of the backend from the "sources" config section: under "api" and
 * "blob" a list of {url, priority, weight}. Without a section (or without a list for the type) the
 * API uses EndpointSourceManager.DEFAULT_ENDPOINTS and BLOB has none.
 */
public final class ResponseStore {

    public static List buildSourceList(ReadOnlyConfigMap config, EndpointType endpointType) {
        Object configured = config != null ? config.get(endpointType.name().toLowerCase(java.util.Locale.ROOT)) : null;
        if (configured instanceof List) {
            ArrayList endpoints = new ArrayList();
            for (Object entry : (List) configured) {
                Map source = (Map) entry;
                endpoints.add(new Endpoint((String) source.get("url"),
                        ((Number) source.get("priority")).intValue(),
                        ((Number) source.get("weight")).intValue()));
            }
            return endpoints;
        }
        return endpointType == EndpointType.API ? EndpointSourceManager.DEFAULT_ENDPOINTS : new ArrayList();
    }

    /** Orders the endpoints by priority group, weighted-random inside a group, and starts at the first. */
    public static StateHolder toStateHolder(List endpoints) {
        return new StateHolder(endpoints, RandomSource2.defaultSource);
    }
}
