/*
 * Binder callback that attaches itself under a token-with-details callback interface descriptor
 * and keeps the TaskCompletionWrapper it was given.
 */
package unnamed;

public final class TokenCallbackStub extends CallbackBinder {
    public final TaskCompletionWrapper callback;

    public TokenCallbackStub(TaskCompletionWrapper callback) {
        super(5);
        this.callback = callback;
        this.attachInterface(this, "com.google.android.gms.auth.account.data.IGetTokenWithDetailsCallback");
    }
}
