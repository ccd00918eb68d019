/*
 * A single shared coroutine dispatcher that hands every task to one CoroutineScheduler sized from
 * SchedulerConfig. It cannot be closed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

public final class DefaultDispatcher extends CoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE;
    public CoroutineScheduler pool;

    static {
        int i = SchedulerConfig.CORE_POOL_SIZE;
        int i2 = SchedulerConfig.MAX_POOL_SIZE;
        long j = SchedulerConfig.IDLE_WORKER_KEEP_ALIVE_NS;
        String str = SchedulerConfig.SCHEDULER_NAME;
        // pool is assigned before INSTANCE is published, so the shared instance is never seen
        // without a scheduler.
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        defaultDispatcher.pool = new CoroutineScheduler(i, i2, j, str);
        INSTANCE = defaultDispatcher;
    }

    @Override // unnamed.CoroutineDispatcher
    public final void dispatch(CoroutineContext contextElement, Runnable runnable) {
        // The coroutine context is ignored. dispatchYield differs only in passing 2 instead of 6
        // to dispatchWork.
        CoroutineScheduler.dispatchWork(pool, runnable, 6);
    }

    @Override // unnamed.CoroutineDispatcher
    public final void dispatchYield(CoroutineContext contextElement, Runnable runnable) {
        CoroutineScheduler.dispatchWork(pool, runnable, 2);
    }

    public final void close() {
        // Always throws, so callers cannot close the shared instance.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override // unnamed.CoroutineDispatcher
    public final String toString() {
        return "Dispatchers.Default";
    }
}
