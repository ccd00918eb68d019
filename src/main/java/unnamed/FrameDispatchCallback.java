package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Drains a ChoreographerExecutor: posted to its handler (run) and to the choreographer (doFrame),
 * whichever comes first. On a frame it also runs the frame callbacks queued for that frame.
 */
public final class FrameDispatchCallback implements Choreographer.FrameCallback, Runnable {
    public final ChoreographerExecutor executor;

    public FrameDispatchCallback(ChoreographerExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final void run() {
        this.executor.drainTasks();
        synchronized (this.executor.lock) {
            // No frame work is waiting, so the frame callback is not needed any more.
            if (this.executor.frameTasks.isEmpty()) {
                this.executor.choreographer.removeFrameCallback(this);
                this.executor.callbackScheduled = false;
            }
        }
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.executor.handler.removeCallbacks(this);
        this.executor.drainTasks();
        ArrayList callbacks;
        synchronized (this.executor.lock) {
            if (!this.executor.callbackScheduled) {
                return;
            }
            this.executor.callbackScheduled = false;
            // Swap the lists, so callbacks queued while these run wait for the next frame.
            callbacks = this.executor.frameTasks;
            this.executor.frameTasks = this.executor.pendingTasks;
            this.executor.pendingTasks = callbacks;
        }
        for (int i = 0; i < callbacks.size(); i++) {
            ((Choreographer.FrameCallback) callbacks.get(i)).doFrame(frameTimeNanos);
        }
        callbacks.clear();
    }
}
