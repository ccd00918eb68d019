package unnamed;

/** A piece of work queued to run once; processing it a second time does nothing. */
public final class PendingWork {
    public final Runnable work;
    public boolean done;

    public PendingWork(Runnable work) {
        this.work = work;
    }

    public static void process(PendingWork pending) {
        if (!pending.done) {
            pending.done = true;
            pending.work.run();
        }
    }
}
