/*
 * Reads one configuration flag for the current app id and hands it to another thread through a
 * shared AtomicReference, which also serves as the lock and wait signal. Mode 0 reads the string
 * flag, mode 1 the long flag and any other mode the int flag. A caller waiting on the same
 * reference is woken after the value is set.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ProductQueryRunnable implements Runnable {

    /**
     * Holds the value that was read and is the monitor for synchronized, so a waiting thread must
     * lock this same object.
     */
    public final AtomicReference result;

    public final int mode;
    public final FlagQueryHost source;

    public ProductQueryRunnable(FlagQueryHost source, AtomicReference result, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.result = result;
                // A null source fails here at construction rather than later on the worker thread.
                Objects.requireNonNull(source);
                this.source = source;
                break;
            case 2:
                this.result = result;
                Objects.requireNonNull(source);
                this.source = source;
                break;
            default:
                this.result = result;
                Objects.requireNonNull(source);
                this.source = source;
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                synchronized (this.result) {
                    try {
                        AtomicReference reference = this.result;
                        ModuleContext context = (ModuleContext) this.source.context;
                        reference.set(context.config.getStringFlag(context.getAppInfo().getAppId(), FlagKeys.STRING_FLAG));
                        return;
                    } finally {
                        // Runs in finally so one waiting thread is woken even when the flag read
                        // throws; in that case the reference keeps its earlier value.
                        this.result.notify();
                    }
                }
            case 1:
                synchronized (this.result) {
                    try {
                        AtomicReference reference = this.result;
                        ModuleContext context = (ModuleContext) this.source.context;
                        reference.set(context.config.getLongFlag(context.getAppInfo().getAppId(), FlagKeys.LONG_FLAG));
                        return;
                    } finally {
                        this.result.notify();
                    }
                }
            default:
                synchronized (this.result) {
                    try {
                        AtomicReference reference = this.result;
                        ModuleContext context = (ModuleContext) this.source.context;
                        reference.set(context.config.getIntFlag(context.getAppInfo().getAppId(), FlagKeys.INT_FLAG));
                        return;
                    } finally {
                        this.result.notify();
                    }
                }
        }
    }
}
