/*
 * Coroutine scope that resumes its parent continuation at most once, coordinating through an int
 * decision field updated with Unsafe compare-and-swap. afterCompletion and afterResume share one
 * path. If the field is still undecided, it is marked resumed. If it is already suspended, the
 * parent is dispatched with the result. A second resume fails.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import sun.misc.Unsafe;

public final class AtomicResumeContinuation extends ScopeCoroutine {
    public static final long DECISION;
    // 0: undecided, 1: suspended, 2: resumed
    private volatile int _decision$volatile;

    static {
        try {
            // The offset is resolved once so every access can use the Unsafe volatile read and CAS
            // on this field.
            DECISION = UnsafeAccess.UNSAFE.objectFieldOffset(AtomicResumeContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void afterCompletion(Object value) {
        afterResume(value);
    }

    @Override
    public final void afterResume(Object value) {
        Unsafe unsafe;
        long offset;
        // The CAS from 0 to 2 retries if the decision changed between the read and the swap, so a
        // concurrent move to suspended is then handled by the branch below.
        do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = DECISION;
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision == 1) {
                    DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(uCont), CompletionStateKt.recoverResult(value, uCont));
                    return;
                }
                // Decision 2 means a result was already taken, so a further resumption is an
                // illegal state.
                Failures.throwIllegalState("Already resumed");
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    public AtomicResumeContinuation(Continuation parent, CoroutineContext element) {
        super(element, parent);
    }

    /**
     * Casting to the type parameter lets a checked throwable escape undeclared; the return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
