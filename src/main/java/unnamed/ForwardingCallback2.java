/*
 * Relays load outcomes to the owner's client handler. A loaded response and a cancellation are
 * each wrapped in a runnable and posted, so the follow-up work runs on that handler's thread.
 */
package unnamed;

public class ForwardingCallback2 implements LoadCallback {
    public final LoaderOwner owner;
    public final ResultCallback callback;

    public ForwardingCallback2(LoaderOwner owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onLoaded(final BillingResponse response) {
        this.owner.client.handler.post(new LoadedRunnable(this, response));
    }

    @Override
    public final void onCancelled() {
        this.owner.client.handler.post(new BillingDisconnectRunnable(this));
    }
}
