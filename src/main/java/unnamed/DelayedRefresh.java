/*
 * Clears the owner's flushing flag and restarts its one-second refresh delay.
 */
package unnamed;

public class DelayedRefresh implements ActionRunnable {
    public final DelayedNotifier2 owner;

    public DelayedRefresh(DelayedNotifier2 delayedNotifier2) {
        this.owner = delayedNotifier2;
    }

    @Override
    public final void run() {
        this.owner.flushing = false;
        DelayedNotifier2 delayedNotifier2 = this.owner;
        // Pending refreshes are removed before the new post, so repeated runs push the refresh
        // later rather than queueing several.
        delayedNotifier2.handler.removeCallbacks(delayedNotifier2.refreshRunnable);
        DelayedNotifier2 delayedNotifier22 = this.owner;
        delayedNotifier22.handler.postDelayed(delayedNotifier22.refreshRunnable, 1000L);
    }
}
