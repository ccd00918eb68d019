/*
 * Runs one of two jobs picked by kind, reading fields a to d as the matching constructor filled
 * them: kind 6 reads them as a shared flag, a context and a receiver, and any other kind as a
 * level, an error, a format string and arguments.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Small tasks by kind. 6: when the unlock-deferred future completes before the unlock (it was
 * cancelled), the unlock receiver is removed. 7: logs a message with its arguments and exception.
 */
public final class UnlockCleanupOrLogTask implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public UnlockCleanupOrLogTask(SettableListenableFuture result, AtomicBoolean enqueued, Context context, UserUnlockReceiver receiver, int kind, boolean unused) {
        this.kind = kind;
        this.a = result;
        this.b = enqueued;
        this.c = context;
        this.d = receiver;
    }

    public UnlockCleanupOrLogTask(Level level, Exception error, String message, Object[] arguments, int kind, boolean unused) {
        this.kind = kind;
        this.a = level;
        this.b = error;
        this.c = message;
        this.d = arguments;
    }

    @Override
    public void run() {
        if (kind == 6) {
            AtomicBoolean enqueued = (AtomicBoolean) b;
            // Only the first runner sharing the flag unregisters; later runs see true and skip.
            if (enqueued.compareAndSet(false, true)) {
                // Context.unregisterReceiver throws IllegalArgumentException for a receiver that
                // is not registered, and that case is ignored.
                try {
                    ((Context) c).unregisterReceiver((UserUnlockReceiver) d);
                } catch (IllegalArgumentException ignored) {
                }
            }
            return;
        }
        // For example, message "saved %d items" with arguments {3} logs "saved 3 items" together
        // with the exception.
        String text = String.format((String) c, (Object[]) d);
        Logger.getLogger("AppHelpers").log((Level) a, text, (Exception) b);
    }
}
