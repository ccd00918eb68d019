package unnamed;

/** A deferred task handed to a scheduler; kind selects the work, target is what it works on. */
public final class ScheduledTask implements Runnable {
    public final int kind;
    public final Runnable target;

    public ScheduledTask(int kind, Runnable target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        target.run();
    }
}
