package unnamed;

/** Runs after a store operation: runs the follow-up action the caller gave (kind and owner for reference). */
public final class MergedCallback implements ActionRunnable {
    public final int kind;
    public final Object owner;
    public final Runnable next;

    public MergedCallback(int kind, Object owner, Runnable next) {
        this.kind = kind;
        this.owner = owner;
        this.next = next;
    }

    @Override
    public final void run() {
        if (next != null) {
            next.run();
        }
    }
}
