package unnamed;

import java.lang.reflect.Field;

public final class OnceCancelHandler extends HandlerNode {
    
    public final CancelCallback handler;
    /**
     * Name must match the reflective lookup below. Renaming it makes class initialization fail.
     */
    private volatile int _invoked$volatile;
    
    public OnceCancelHandler(CancelCallback handler) {
        this.handler = handler;
    }
    
    @Override
    public final boolean isCancelling() {
        // Always reports itself as a cancelling handler.
        return true;
    }
    
    @Override
    public final void onCancelled(Throwable cause) {
        // Runs the handler only on the first call
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            handler.handle(cause);
        }
    }
    
    private static final long invokedOffset;
    
    static {
        try {
            Field field = OnceCancelHandler.class.getDeclaredField("_invoked$volatile");
            // Offset is looked up once and shared by all instances for the compare-and-swap.
            invokedOffset = UnsafeAccess.UNSAFE.objectFieldOffset(field);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }
    
    /**
     * Rethrows any throwable, checked ones included, unwrapped, so a failed lookup fails class
     * initialization.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
