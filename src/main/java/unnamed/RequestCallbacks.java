package unnamed;

/** The success and error callbacks of one pending store request. */
public final class RequestCallbacks {
    public final Callback7 onSuccess;
    public final Callback7 onError;

    public RequestCallbacks(Callback7 onSuccess, Callback7 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
