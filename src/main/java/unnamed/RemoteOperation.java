package unnamed;

/** An operation run against a connected remote service, with a holder for its result. */
public interface RemoteOperation {
    void accept(Object client, Object resultHolder) throws android.os.DeadObjectException;
}
