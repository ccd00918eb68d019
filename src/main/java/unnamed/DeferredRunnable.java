/*
 * When run, it posts a ScheduledTask wrapping this runnable onto the actor scheduler reached
 * through the config's wrapper and module context. It checks that the scheduler is initialized
 * before posting, and the two generation numbers travel with the runnable.
 */
package unnamed;

import java.util.Objects;

public final class DeferredRunnable implements Runnable {
    public final ThreadPoolConfig config;
    public final long recoveryGen;
    public final long tailGen;

    public DeferredRunnable(ThreadPoolConfig threadPoolConfig, long j, long j2) {
        // Rejects a null config at construction, not later when run dereferences it.
        Objects.requireNonNull(threadPoolConfig);
        this.config = threadPoolConfig;
        this.recoveryGen = j;
        this.tailGen = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseSchedulerExtImpl scheduler = ((ModuleContext) ((ModuleHolder) this.config.wrapper).context).actorScheduler;
        ModuleContext.checkInitialized(scheduler);
        scheduler.schedule(new ScheduledTask(5, this));
    }
}
