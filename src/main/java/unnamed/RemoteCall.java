package unnamed;

/** A call to a remote (bound) service with a client and a result holder. */
public interface RemoteCall {
    void accept(Object client, Object result) throws android.os.RemoteException;
}
