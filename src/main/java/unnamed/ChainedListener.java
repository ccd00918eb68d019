package unnamed;

/** Listens on a cancellation source's task and, when it completes, runs the forwarder. */
public final class ChainedListener implements CompletionListener {
    public final Object source;
    public final Runnable onCanceled;

    public ChainedListener(Object source, Runnable onCanceled) {
        this.source = source;
        this.onCanceled = onCanceled;
    }

    @Override
    public void onComplete(Task task) {
        this.onCanceled.run();
    }
}
