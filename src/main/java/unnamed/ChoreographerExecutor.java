/*
 * Coroutine dispatcher that queues blocks under a lock and runs them in batches from
 * consumeRunnable. dispatch adds a block and, when no drain is pending, posts consumeRunnable to
 * the handler and also as a choreographer frame callback if one isn't outstanding. drainTasks
 * takes each block under the lock but runs it outside the lock. It clears frameScheduled only
 * after finding the queue empty while holding the lock.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;

public final class ChoreographerExecutor extends CoroutineDispatcher {

    public static final LazyValue DEFAULT_DISPATCHER = new LazyValue(LocalDescriptors.MAIN_FRAME_CLOCK);
    public static final ThreadLocalFactory CURRENT = new ThreadLocalFactory(0);
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final ArrayDeque tasks;
    public final FrameDispatchCallback consumeRunnable;
    public final UiFrameClock frameCallback;
    /**
     * Set when a frame callback is posted; drainTasks does not clear it.
     */
    public boolean callbackScheduled;
    /**
     * True from the post in dispatch until drainTasks sees an empty queue; read and written only
     * under lock.
     */
    public boolean frameScheduled;
    public ArrayList frameTasks;
    public ArrayList pendingTasks;

    public ChoreographerExecutor(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.frameTasks = new ArrayList();
        this.pendingTasks = new ArrayList();
        this.consumeRunnable = new FrameDispatchCallback(this);
        this.frameCallback = new UiFrameClock(this.choreographer, this);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        synchronized(this.lock) {
            this.tasks.addLast(block);
            if (!this.frameScheduled) {
                this.frameScheduled = true;
                this.handler.post(this.consumeRunnable);
                // A frame callback is posted only when none is outstanding, even though the
                // handler post above happens each time frameScheduled is newly set.
                if (!this.callbackScheduled) {
                    this.callbackScheduled = true;
                    this.choreographer.postFrameCallback(this.consumeRunnable);
                }
            }
        }
    }

    public final void drainTasks() {
        while(true) {
            Runnable task;
            synchronized(this.lock) {
                ArrayDeque queue = this.tasks;
                // Taking the task under the lock but running it outside lets a task dispatch more
                // blocks without the lock held during its run.
                task = (Runnable)(queue.isEmpty() ? null : queue.removeFirst());
            }

            while(task != null) {
                task.run();
                synchronized(this.lock) {
                    ArrayDeque queue = this.tasks;
                    task = (Runnable)(queue.isEmpty() ? null : queue.removeFirst());
                }
            }

            // Final check under the lock: a block added after the last pop sends the loop round
            // again. Otherwise it would be left behind with frameScheduled still true, and
            // dispatch would not post again.
            synchronized(this.lock) {
                if (!this.tasks.isEmpty()) {
                    continue;
                }

                this.frameScheduled = false;
            }

            return;
        }
    }

}
