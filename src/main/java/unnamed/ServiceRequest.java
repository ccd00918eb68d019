package unnamed;

import com.bradevan.view.activities.PaceByWeeksActivity;

/**
 * The "pace by weeks" list: the weeks of the active goal from its start, as the plan tab lists
 * them (HistoryRequest), limit -1 for all of them. The state goes to the dispatcher on the main
 * thread; null without a goal.
 */
public final class ServiceRequest implements Runnable {
    public final DefaultServicesList services;
    public final PaceByWeeksActivity activity;
    public final int limit;
    public final ResultDispatcher dispatcher;

    public ServiceRequest(DefaultServicesList services, PaceByWeeksActivity activity, int limit, ResultDispatcher dispatcher) {
        this.services = services;
        this.activity = activity;
        this.limit = limit;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        new HistoryRequest(activity, limit, dispatcher).run();
    }
}
