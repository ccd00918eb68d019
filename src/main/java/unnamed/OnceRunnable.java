/*
 * Delivers its request through the callback on the first run only. done is set after deliver
 * returns, so if deliver throws, a later run tries again.
 */
package unnamed;

public final class OnceRunnable implements Runnable {
    public final PendingRequest request;
    public boolean done;
    public final RequestCallback callback;

    public OnceRunnable(RequestCallback delivery, PendingRequest request) {
        this.callback = delivery;
        this.request = request;
    }

    @Override
    public final void run() {
        if (!done) {
            callback.deliver(request);
            done = true;
        }
    }
}
