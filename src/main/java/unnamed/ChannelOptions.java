package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Cancel listener of a metrics upload: marks the shared flag so the recorder skips its work (kind 0). */
public final class ChannelOptions implements Runnable {
    public final AtomicBoolean cancelled;
    public final int kind;

    public ChannelOptions(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
