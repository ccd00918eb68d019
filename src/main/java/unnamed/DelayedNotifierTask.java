package unnamed;

/**
 * The once-a-second tick of a DelayedNotifier: tells every listener and posts itself again while
 * the notifier still has its handler (that is, while anyone listens).
 */
public final class DelayedNotifierTask implements Runnable {
    public final DelayedNotifier notifier;

    public DelayedNotifierTask(DelayedNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void run() {
        if (notifier.handler == null) {
            return;
        }
        for (Object listener : new java.util.ArrayList<>(notifier.listeners)) {
            ((Callback) listener).onEvent();
        }
        if (notifier.handler != null) {
            notifier.handler.postDelayed(this, 1000L);
        }
    }
}
