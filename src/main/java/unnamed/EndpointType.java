package unnamed;

/** Which RevenueCat host family an endpoint belongs to: the API or the blob (static files) hosts. */
public enum EndpointType {
    API,
    BLOB
}
