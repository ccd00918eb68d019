package unnamed;

/** Sends a store request and keeps its callbacks until the answer (or a timeout) arrives. */
public interface RequestTracker {
    void addPendingRequest(Callback7 onSuccess, Callback7 onError);
}
