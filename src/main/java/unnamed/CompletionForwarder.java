package unnamed;

/** Cancels the wrapper's task when its cancellation source is canceled. */
public final class CompletionForwarder implements Runnable {
    public final TaskCompletionWrapper wrapper;

    public CompletionForwarder(TaskCompletionWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        this.wrapper.taskSource.trySetCanceled();
    }
}
