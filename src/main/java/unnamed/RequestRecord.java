package unnamed;

/** A request in flight and who made it. */
public final class RequestRecord {
    public final Object requester;

    public RequestRecord(Object requester) {
        this.requester = requester;
    }
}
