/*
 * Mutable holder pairing a query request with its sorted-list callback.
 */
package unnamed;

public final class RequestPair {
    public QueryRequest request;
    public SortedListCallback response;
}
