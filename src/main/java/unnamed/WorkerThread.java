/*
 * A named thread that runs queued tasks for a TaskScheduler. It first waits for a permit from the
 * scheduler, then runs tasks one at a time. After an idle wait of up to 30 seconds with the queue
 * still empty, it calls exit, which returns the permit and clears the thread's slot in the
 * scheduler. exit can run twice on the way out, and terminated makes the release and cleanup
 * happen only once.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

public final class WorkerThread extends Thread {
    public final Object lock = new Object();
    public final BlockingQueue queue;
    public final TaskScheduler owner;
    /**
     * Guarded by the scheduler's lock. The first exit call sets it, so a later call does nothing.
     */
    public boolean terminated;

    public WorkerThread(TaskScheduler owner, String name, BlockingQueue workQueue) {
        super();
        this.owner = owner;
        Converters.requireNonNull(workQueue);
        this.terminated = false;
        this.queue = workQueue;
        this.setName(name);
    }

    public final void exit() {
        TaskScheduler scheduler = this.owner;
        synchronized (scheduler.lock) {
            if (!this.terminated) {
                // Returns the permit taken in run and wakes the threads waiting on the scheduler's
                // lock.
                scheduler.permits.release();
                scheduler.lock.notifyAll();
                if (this == scheduler.workerThread) {
                    scheduler.workerThread = null;
                } else if (this == scheduler.networkThread) {
                    scheduler.networkThread = null;
                } else {
                    EventLogger logger = ((ModuleContext) scheduler.context).logger;
                    ModuleContext.requireNonNull(logger);
                    logger.fallbackLog.warn("Current scheduler thread is neither worker nor network");
                }
                this.terminated = true;
            }
        }
    }

    @Override
    public final void run() {
        int priority;
        {
            int attempts = 0;

            // Retries until a permit is acquired; an interrupt is logged and the wait starts
            // again.
            while (attempts == 0) {
                try {
                    owner.permits.acquire();
                    ++attempts;
                } catch (InterruptedException e) {
                    EventLogger logger = ((ModuleContext) owner.context).logger;
                    ModuleContext.requireNonNull(logger);
                    logger.errorLog.log(e, String.valueOf(this.getName()).concat(" was interrupted"));
                }
            }

        }

        try {
            // The thread's starting priority: high-priority tasks run at this level, and all
            // others at 10, the background level.
            priority = Process.getThreadPriority(Process.myTid());

            while (true) {

                QueuedTask task = (QueuedTask) this.queue.poll();
                if (task != null) {
                    Process.setThreadPriority(task.highPriority ? priority : 10);
                    task.run();
                } else {
                    Object schedulerMonitor = lock;
                    synchronized (schedulerMonitor) {
                        // The thread waits only if the queue is still empty. The wait ends after
                        // 30 seconds or when lock is notified.
                        if (queue.peek() == null) {
                            owner.getClass();
                            try {
                                schedulerMonitor.wait(30000L);
                            } catch (InterruptedException e) {
                                EventLogger logger = ((ModuleContext) owner.context).logger;
                                ModuleContext.requireNonNull(logger);
                                logger.errorLog.log(e, String.valueOf(this.getName()).concat(" was interrupted"));
                            }
                        }
                    }

                    Object schedulerMonitor2 = owner.lock;
                    synchronized (schedulerMonitor2) {
                        // Checking the queue again under the scheduler's lock means a task queued
                        // during the wait is run rather than the thread exiting.
                        if (queue.peek() == null) {
                            exit();
                            return;
                        }
                        continue;
                    }
                }
            }
        } finally {

            // This is also reached after the return above, which is why exit must tolerate a
            // second call.
            exit();
        }

    }
}
