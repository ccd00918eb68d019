/*
 * Defers the wrapped action by wrapping it in a QueuedTask with 70.0f and enqueueing it on the
 * RefreshService from Modules, instead of running it directly.
 */
package unnamed;

/**
 * Queues the wrapped action on the registered service.
 */
public class ScheduledRefreshTask implements ActionRunnable {
    public final AppDataInitializer owner;
    public final ActionRunnable action;

    public ScheduledRefreshTask(AppDataInitializer appDataInitializer, ActionRunnable action) {
        this.owner = appDataInitializer;
        this.action = action;
    }

    @Override
    public final void run() {
        this.owner.getClass();
        // The registered RefreshService must be a RefreshServiceImpl, or this cast fails.
        RefreshServiceImpl refreshService = (RefreshServiceImpl) Modules.getInstance(RefreshService.class);
        refreshService.getClass();
        refreshService.enqueue(new QueuedTask(refreshService, 70.0f, this.action));
    }
}
