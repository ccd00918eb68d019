package unnamed;

/** Holds the callback to run once a sync finished. */
public class SyncCallbackHolder {
    public CallbackHost callback;
}
