package unnamed;

/** A call on a connected remote client, completing the given task wrapper. */
public interface RemoteTask {
    void accept(Object client, Object completion) throws android.os.RemoteException;
}
