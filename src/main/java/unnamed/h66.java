package unnamed;

/**
 * Static setup only. The field a is always 0, and the two resolved names are kept in locals.
 */
public abstract class h66 {
    public static final int a;

    private static final String BASE_CONTINUATION_IMPL_CLASS_NAME = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";

    private static final String STACKTRACE_RECOVERY_CLASS_NAME = "kotlinx.coroutines.internal.StackTraceRecoveryKt";

    static {
        a = 0;
        Throwable expRest = new Exception();
        String expName = mh7.class.getSimpleName();
        // Frame 0 is this static initializer, so the synthetic frame takes this file's name and
        // line number.
        StackTraceElement creationFrame = expRest.getStackTrace()[0];
        new StackTraceElement("_COROUTINE." + expName, "_", creationFrame.getFileName(), creationFrame.getLineNumber());

        // Class names are looked up at runtime and fall back to the known names when the lookup fails
        Object resumptionMethod;
        try {
            resumptionMethod = p00.class.getCanonicalName();
        } catch (Throwable t) {
            resumptionMethod = new yk5(t);
        }
        // The String cast holds because a non-null check result sends this branch to the constant,
        // leaving only the value getCanonicalName returned.
        String baseContinuationImplClassName = (String) (bl5.a(resumptionMethod) != null
                ? BASE_CONTINUATION_IMPL_CLASS_NAME
                : resumptionMethod);
        Object coroutineMethod;
        try {
            coroutineMethod = h66.class.getCanonicalName();
        } catch (Throwable t) {
            coroutineMethod = new yk5(t);
        }
        String stackTraceRecoveryClassName = (String) (bl5.a(coroutineMethod) != null
                ? STACKTRACE_RECOVERY_CLASS_NAME
                : coroutineMethod);
    }
}
