/*
 * Wraps a one-argument coroutine cancellation handler so that it runs at most once, even if invoke
 * is called concurrently. A static block resolves the memory offset of the volatile flag. invoke
 * then flips that flag from 0 to 1 by compare-and-swap, and only the caller that wins the swap
 * runs the handler.
 */
package unnamed;

import java.lang.reflect.Field;

public final class OnceCancelHandler extends kotlinx.coroutines.JobNode {
    
    public final kotlin.jvm.functions.Function1 handler;
    private volatile int _invoked$volatile;
    
    public OnceCancelHandler(kotlin.jvm.functions.Function1 handler) {
        this.handler = handler;
    }
    
    @Override
    public final boolean getOnCancelling() {
        // Returning true asks the job to invoke this node as soon as it starts cancelling, not
        // only when it completes.
        return true;
    }
    
    @Override
    public final void invoke(Throwable cause) {
        // Runs the handler only on the first call
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            handler.invoke(cause);
        }
    }
    
    private static final long invokedOffset;
    
    static {
        try {
            Field field = OnceCancelHandler.class.getDeclaredField("_invoked$volatile");
            invokedOffset = UnsafeAccess.UNSAFE.objectFieldOffset(field);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }
    
    /**
     * The unchecked generic cast lets any caught throwable be rethrown without declaring a checked
     * exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
