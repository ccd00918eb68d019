/*
 * On the first broadcast it receives, this receiver unregisters itself, wraps the task in a future
 * task, runs it on the executor and hands that future to result. The shared enqueued flag makes
 * every later broadcast return at once, so the task is started at most once.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Waits for the user to unlock the device, then starts the deferred task once. */
public final class UserUnlockReceiver extends BroadcastReceiver {
    public final AtomicBoolean enqueued;
    public final Context context;
    public final SettableListenableFuture result;
    public final UserUnlockedCallable task;
    public final Executor executor;

    public UserUnlockReceiver(AtomicBoolean enqueued, Context context, SettableListenableFuture result, UserUnlockedCallable task, Executor executor) {
        this.enqueued = enqueued;
        this.context = context;
        this.result = result;
        this.task = task;
        this.executor = executor;
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        // compareAndSet lets exactly one caller through even when broadcasts arrive close
        // together.
        if (!enqueued.compareAndSet(false, true)) {
            return;
        }
        // Unregistering throws IllegalArgumentException when the receiver is no longer registered;
        // that is ignored so the task still starts.
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException ignored) {
        }
        TrustedListenableFutureTask future = new TrustedListenableFutureTask();
        future.C = new FutureCallableTask(future, task);
        executor.execute(future);
        result.x(future);
    }
}
