package unnamed;

/** Posted to a handler: kind 1 rethrows the throwable on that handler's thread. */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Throwable throwable;

    public PostRunnable(int kind, Throwable throwable) {
        this.kind = kind;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        throw new RuntimeException(throwable);
    }
}
