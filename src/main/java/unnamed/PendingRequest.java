/*
 * Plain mutable holder pairing a RequestCallback with a start time.
 */
package unnamed;

public final class PendingRequest {
    public RequestCallback callback;
    public long startTime;
}
