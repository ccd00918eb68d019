package unnamed;

/** A future that is also the runnable computing it: running it runs its task C. */
public final class TrustedListenableFutureTask extends o0 implements Runnable {
    public volatile FutureCallableTask C;

    @Override
    public void run() {
        FutureCallableTask task = C;
        if (task != null) {
            task.run();
        }
        C = null;
    }
}
