/*
 * On a failure, runs one of three cancellation actions chosen by kind. Kind 0 cancels a
 * ScheduledFuture, kind 1 passes the cause to a Transformer4, and any other value disposes a
 * DisposableHandle. The handle must have the type that matches kind, or the cast throws
 * ClassCastException. toString names the same three cases.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerImpl implements ErrorCallback {

    public final int kind;
    public final Object handle;

    public CancelHandlerImpl(int kind, Object handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final void onFailure(Throwable cause) {
        switch (kind) {
            case 0: {
                ((ScheduledFuture) handle).cancel(false);
                break;
            }
            case 1: {
                ((Transformer4) handle).transform(cause);
                break;
            }
            default: {
                ((DisposableHandle) handle).dispose();
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0: { return "CancelFutureOnCancel[" + (ScheduledFuture) handle + "]"; }
            case 1: {
                return
                        "CancelHandler.UserSupplied["
                        + ((Transformer4) handle).getClass().getSimpleName()
                        + '@'
                        + Checks.hexAddress(this)
                        + "]";
            }
            default: {
                return "DisposeOnCancel[" + (DisposableHandle) handle + "]";
            }
        }
    }
}
