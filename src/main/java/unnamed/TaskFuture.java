package unnamed;

public final class TaskFuture extends BaseDrawableState.f implements Runnable {
    public final Runnable task;

    public TaskFuture(Runnable task) {
        // Fails immediately on a null task.
        task.getClass();
        this.task = task;
    }

	@Override
	public final void run() {
        try {
            this.task.run();
        } catch (Throwable failure) {
            // The failure is recorded through setException before it is rethrown, so the caller still sees
            // it.
            this.setException(failure);
            throw failure;
        }

    }

    @Override
    public final String pendingToString() {
        return "task=[" + this.task + "]";
    }
}
