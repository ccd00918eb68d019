package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

public final class ResumeException extends CompletedExceptionally {
    // Memory offset of the resumed flag, used for atomic updates
    public static final long RESUMED_OFFSET;
    private volatile int _resumed$volatile;

    static {
        try {
            RESUMED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ResumeException.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public ResumeException(Throwable e, boolean z) {
        super(e, z);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
