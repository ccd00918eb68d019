/*
 * Runs setup when the class loads. It sets a to 0 and builds a boundary stack frame from the
 * location where the loader creates an exception. It then resolves the canonical names of
 * BaseContinuationImpl and of this class, using fixed string constants when a lookup throws.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class StackTraceRecoveryKt {
    public static final int a;

    private static final String BASE_CONTINUATION_IMPL_CLASS_NAME = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";

    private static final String STACKTRACE_RECOVERY_CLASS_NAME = "kotlinx.coroutines.internal.StackTraceRecoveryKt";

    static {
        a = 0;
        Throwable expRest = new Exception();
        String expName = "_BOUNDARY";
        // Element 0 is the frame of this static initializer, so the boundary frame takes this file
        // name and line number.
        StackTraceElement creationFrame = expRest.getStackTrace()[0];
        // The frame's class becomes "_COROUTINE._BOUNDARY" and its method becomes "_".
        new StackTraceElement("_COROUTINE." + expName, "_", creationFrame.getFileName(), creationFrame.getLineNumber());

        // Class names are looked up at runtime and fall back to the known names when the lookup fails
        Object resumptionMethod;
        try {
            resumptionMethod = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable t) {
            resumptionMethod = new Result.Failure(t);
        }
        // Only a thrown error selects the constant; if getCanonicalName returns null, the null is
        // kept as the name.
        String baseContinuationImplClassName = (String) (resumptionMethod instanceof Result.Failure
                ? BASE_CONTINUATION_IMPL_CLASS_NAME
                : resumptionMethod);
        Object coroutineMethod;
        try {
            // The same lookup is repeated for this class, with STACKTRACE_RECOVERY_CLASS_NAME as
            // the fallback string.
            coroutineMethod = StackTraceRecoveryKt.class.getCanonicalName();
        } catch (Throwable t) {
            coroutineMethod = new Result.Failure(t);
        }
        String stackTraceRecoveryClassName = (String) (coroutineMethod instanceof Result.Failure
                ? STACKTRACE_RECOVERY_CLASS_NAME
                : coroutineMethod);
    }
}
