package unnamed;

/** A client connected to a remote service. */
public interface RemoteClient {
    RemoteService getService();
}
