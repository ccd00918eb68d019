/*
 * A task with a deadline that lives in a DelayHeap ordered by deadline. _heap records which heap
 * holds the task, or the DISPOSED_TASK marker once the task is disposed, after which scheduleTask
 * refuses it and setHeap fails. scheduleTask and dispose both take the task's lock before the
 * heap's lock.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public abstract class DelayedTask implements Runnable, Comparable<DelayedTask>, DisposableHandle {
    public long deadline;

    private volatile Object _heap;

    public int heapIndex;

    public DelayedTask(final long deadline) {
        this.deadline = deadline;
        // Starts at -1 before the task is placed in any heap.
        this.heapIndex = -1;
    }

    @Override
    public final int compareTo(DelayedTask other) {
        // Compares the difference rather than the raw values, so deadlines that overflow past
        // Long.MAX_VALUE still order correctly while they are less than half the long range apart.
        final long dm = this.deadline - other.deadline;
        if (dm > 0L) {
            return 1;
        } else if (dm < 0L) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            final Object heap = this._heap;
            final PrivacyLevel s = SymbolsKt.DISPOSED_TASK;
            if (heap == s) {
                return;
            } else {

                final SynchronizedHeap delayHeap = heap instanceof DelayHeap? (DelayHeap) heap: null;
                if (delayHeap != null) {
                    synchronized (delayHeap) {
                        final Object heap2 = this._heap;
                        final SynchronizedHeap n = heap2 instanceof SynchronizedHeap ? (SynchronizedHeap) heap2 : null;
                        if (n != null) {
                            delayHeap.removeAt(this.heapIndex);
                        }
                    }
                }
                this._heap = s;
            }
        }
    }

    /**
     * Returns 0 when the task is queued, 1 when the loop's COMPLETED flag is 1, and 2 when the
     * task was already disposed. baseTime only moves forward, to the earlier of now and the first
     * task's deadline, and a deadline earlier than baseTime is raised to it. Example: baseTime
     * 100, now 150 and a first deadline of 120 give minTime 120, so baseTime becomes 120, and a
     * task due at 110 is moved to 120.
     */
    public final int scheduleTask(final long now, final DelayHeap delayedTaskQueue,
                                  final Worker2 coroutine) {
        synchronized (this) {
            if (this._heap == SymbolsKt.DISPOSED_TASK) {
                return 2;
            }
            synchronized (delayedTaskQueue) {
                final DelayedTask firstTask = delayedTaskQueue.items == null? null:
                        delayedTaskQueue.items[0];

                // tasks are only queued while the event loop is not completed
                if (UnsafeAccess.UNSAFE.getIntVolatile(coroutine, Worker2.COMPLETED_OFFSET) != 1) {

                    if (firstTask == null) {
                        delayedTaskQueue.baseTime = now;
                    } else {
                        long minTime = now;
                        if (firstTask.deadline - now < 0L) {
                            minTime = firstTask.deadline;
                        }
                        if (minTime - delayedTaskQueue.baseTime > 0L) {
                            delayedTaskQueue.baseTime = minTime;
                        }
                    }
                    if (this.deadline - delayedTaskQueue.baseTime < 0L) {
                        this.deadline = delayedTaskQueue.baseTime;
                    }
                    delayedTaskQueue.add(this);
                    return 0;
                }
                return 1;
            }
        }
    }

    public final void setHeap(final DelayHeap heap) {
        if (this._heap != SymbolsKt.DISPOSED_TASK) {
            this._heap = heap;
        } else {
            ModeSwitcher.failIllegalArgument("Failed requirement.");
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.deadline + "]";
    }
}
