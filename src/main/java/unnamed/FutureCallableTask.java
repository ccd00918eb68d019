package unnamed;

/** Runs a callable and completes the owning future with its result or failure. */
public final class FutureCallableTask implements Runnable {
    public final mr6 owner;
    public final UserUnlockedCallable callable;

    public FutureCallableTask(mr6 owner, UserUnlockedCallable callable) {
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
