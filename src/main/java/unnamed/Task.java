/*
 * Holds the outcome of one asynchronous piece of work and passes it to listeners. Completion goes
 * through setResult, trySetResult, setException or trySetCanceled, each of which sets the state
 * under lock and then calls flush when it succeeds. Flush, which addListener also calls, hands
 * every queued listener the task and empties the queue, but only once the task is complete. Each
 * listener is wrapped so its callback runs on the executor it was added with, and the success and
 * failure variants filter by outcome inside that wrapper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * A play-services style task: completes once, with a result, an exception or as canceled, and
 * then tells its listeners (each on its executor). Listeners added after completion are told at
 * once.
 */
public class Task {
    /**
     * Guards the completion state; flush takes it before the listeners list lock, so the two are
     * acquired in that order.
     */
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public final List<CompletionListener> listeners = new ArrayList<>();
    public boolean complete;
    public boolean canceled;
    public boolean cancelled;
    public Object result;
    public Exception exception;

    public Task() {
    }

    /** Flushes the task's listeners once the task is complete. */
    public static final class ListenerQueue {
        public void flush(Task task) {
            task.flush();
        }
    }

    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    public final boolean isSuccessful() {
        // Successful means complete with no cancellation and no exception; a null result still
        // counts as success.
        synchronized (this.lock) {
            return this.complete && !this.canceled && this.exception == null;
        }
    }

    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    /** The result; throws when not complete, canceled, or failed. */
    public final Object getResult() {
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (this.exception != null) {
                throw new RuntimeExecutionException(this.exception);
            }
            return this.result;
        }
    }

    public final void setResult(Object value) {
        synchronized (this.lock) {
            // Completing twice throws here, while the try variants below return false instead.
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = value;
        }
        // Called outside the lock, so listener wrappers run without it held.
        flush();
    }

    public final boolean trySetResult(Object value) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = value;
        }
        flush();
        return true;
    }

    public final void setException(Exception e) {
        // Checked before locking, so a null exception never marks the task complete.
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.exception = e;
        }
        flush();
    }

    public final boolean trySetCanceled() {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.canceled = true;
            this.cancelled = true;
        }
        flush();
        return true;
    }

    public final void cancel() {
        trySetCanceled();
    }

    public final Task addListener(Executor executor, CompletionListener listener) {
        synchronized (this.listeners) {
            // The wrapper defers to the executor, so the listener runs wherever that executor puts
            // it, for example posted to the main looper by addOnCompleteListener.
            this.listeners.add(new CompletionListener() {
                @Override
                public void onComplete(Task task) {
                    executor.execute(() -> listener.onComplete(task));
                }
            });
        }
        // On a complete task this dispatches the new listener at once; on a pending one flush
        // returns without doing anything.
        flush();
        return this;
    }

    /** The listener is told on the main thread. */
    public final Task addOnCompleteListener(CompletionListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        return addListener(main::post, listener);
    }

    public final Task addSuccessListener(Executor executor, SuccessListener listener) {
        return addListener(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.result);
            }
        });
    }

    public final Task addFailureListener(Executor executor, FailureListener listener) {
        return addListener(executor, task -> {
            if (task.exception != null && !task.canceled) {
                listener.onFailure(task.exception);
            }
        });
    }

    /** Tells and drops the queued listeners when the task is complete. */
    public final void flush() {
        List<CompletionListener> ready;
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
            synchronized (this.listeners) {
                // Copies and clears the queue under both locks, so each listener is taken by
                // exactly one flush even when completion and addListener race.
                ready = new ArrayList<>(this.listeners);
                this.listeners.clear();
            }
        }
        // Listeners run after the locks are released, in the order they were added.
        for (CompletionListener listener : ready) {
            listener.onComplete(this);
        }
    }
}
