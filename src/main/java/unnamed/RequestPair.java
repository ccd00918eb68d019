package unnamed;

public final class RequestPair {
    public RequestData request;
    public SortedListCallback response;
}
