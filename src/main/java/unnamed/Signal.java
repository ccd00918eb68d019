package unnamed;

import java.util.concurrent.Callable;

/** A suspended block of work (kind 1: the work of a WorkManager task) that is run when launched. */
public final class Signal {
    public final Object work;
    public final Object continuation;
    public final int kind;

    public Signal(Object work, Object continuation, int kind) {
        this.work = work;
        this.continuation = continuation;
        this.kind = kind;
    }

    public Object run() throws Exception {
        if (work instanceof Callable) {
            return ((Callable) work).call();
        }
        ((Runnable) work).run();
        return null;
    }
}
