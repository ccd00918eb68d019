/*
 * Schedules a RefreshRunnable on the host screen's view one second after any result of 2 or more;
 * results of 0 or 1 are ignored.
 */
package unnamed;

public class DelayedRefreshListener implements ResultCallback2 {
    public final RefreshHost host;

    public DelayedRefreshListener(RefreshHost host) {
        this.host = host;
    }

    @Override
    public final void onResult(Object result) {
        if (((Integer) result).intValue() >= 2) {
            this.host.screen.view.postDelayed(new RefreshRunnable(this), 1000L);
        }
    }
}
