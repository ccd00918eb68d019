package unnamed;

/** Runs a callable and completes the owning future with its result or failure. */
public final class FutureCallableTask implements Runnable {
    public final TrustedListenableFutureTask owner;
    public final UserUnlockedCallable callable;

    public FutureCallableTask(TrustedListenableFutureTask owner, UserUnlockedCallable callable) {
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
