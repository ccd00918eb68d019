package unnamed;

/** The success and error callbacks of one queued call. */
public final class CallbackPair {
    public final Object onSuccess;
    public final Object onError;

    public CallbackPair(Object onSuccess, Object onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
