package unnamed;

/** The endpoint handed out for a type, with the list version it came from (to match failure reports). */
public final class EndpointResult {
    public final EndpointType endpointType;
    public final Endpoint endpoint;
    public final int version;

    public EndpointResult(EndpointType endpointType, Endpoint endpoint, int version) {
        this.endpointType = endpointType;
        this.endpoint = endpoint;
        this.version = version;
    }

    @Override
    public final String toString() {
        return "EndpointResult(endpointType=" + this.endpointType + ", endpoint=" + this.endpoint + ", version=" + this.version + ")";
    }
}
