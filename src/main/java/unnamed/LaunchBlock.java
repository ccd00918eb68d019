package unnamed;

/** The launched body of a request: runs the signal's work and hands the result (or the failure) to the request. */
public final class LaunchBlock implements Runnable {
    public final Signal signal;
    public final Request request;
    public final Object continuation;
    public final int kind;

    public LaunchBlock(Signal signal, Request request, Object continuation, int kind) {
        this.signal = signal;
        this.request = request;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            request.onReceive.transform(signal.run());
        } catch (Throwable error) {
            request.onError.transform(error);
        }
    }
}
