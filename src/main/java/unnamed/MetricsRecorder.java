package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Runs the event's work for a request unless the request was cancelled first; the result goes to the request. */
public final class MetricsRecorder implements Runnable {
    public final AtomicBoolean cancelled;
    public final Request request;
    public final Protocol event;
    public final int kind;

    public MetricsRecorder(AtomicBoolean cancelled, Request request, Protocol event, int kind) {
        this.cancelled = cancelled;
        this.request = request;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            request.onReceive.transform(event);
        } catch (Throwable error) {
            request.onError.transform(error);
        }
    }
}
