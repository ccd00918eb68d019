package unnamed;

public final class LockWaiter {
    /**
     * Shared sentinel, built with the constructor that records no thread.
     */
    public static final LockWaiter SHARED = new LockWaiter(0);
    public volatile LockWaiter next;
    public volatile Thread thread;

    public LockWaiter() {
        // Records the creating thread in the waiter.
        FutureState.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Sentinel constructor; does not register the current thread.
    public LockWaiter(int i) {}
}
