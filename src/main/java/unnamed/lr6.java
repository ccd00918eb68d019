package unnamed;

/** Runs a callable and completes the owning future with its result or failure. */
public final class lr6 implements Runnable {
    public final mr6 owner;
    public final ab5 callable;

    public lr6(mr6 owner, ab5 callable) {
        this.owner = owner;
        this.callable = callable;
    }

    @Override
    public void run() {
        if (owner.isDone()) {
            return;
        }
        try {
            owner.complete(callable.call());
        } catch (Throwable error) {
            owner.fail(error);
        }
    }
}
