package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine helpers of the bundled code (launch, withContext, a scope from a context) and the
 * "changed" flags of a restarted composable.
 */
public final class TransactionUtils {
    private static final int CHANGED_LOW_BIT_MASK = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int CHANGED_HIGH_BIT_MASK = CHANGED_LOW_BIT_MASK << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BIT_MASK | CHANGED_HIGH_BIT_MASK);

    private TransactionUtils() {
    }

    /**
     * Starts block in scope. Bit 1 of defaults leaves out context (no extra context), bit 2 leaves
     * out start (scheduled normally).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Dispatcher start, Object block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.valueOf(start.name());
        return BuildersKt.launch(scope, context, coroutineStart, asBlock(block));
    }

    /** Runs block in context, suspending the caller until it finishes. */
    public static Object runInContext(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, asBlock(block), continuation);
    }

    /** A scope whose context is the given one (a job is added when it has none). */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * The "changed" flags a composable passes on when it restarts itself: a parameter marked
     * "same" by the caller stays "same", one marked "different" becomes "same" too, since the
     * restarted call sees the values it already had.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BIT_MASK;
        int highBits = flags & CHANGED_HIGH_BIT_MASK;
        return (flags & CHANGED_MASK) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    private static Function2 asBlock(Object block) {
        if (block instanceof Function2) {
            return (Function2) block;
        }
        return (Function2<Object, Object, Object>) ((ObjectPairFunction) block)::combine;
    }
}
