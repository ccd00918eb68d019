package unnamed;

/**
 * Entry point for Kotlin class references, as kotlin.jvm.internal.Reflection: every call goes
 * through the one reflection factory of ViewModelKeys.
 */
public final class ReflectionHolder {
    public static final ReflectionFactory REFLECTION = ViewModelKeys.REFLECTION;

    private ReflectionHolder() {
    }

    public static ModelClassKey kotlinClass(Class javaClass) {
        return REFLECTION.getOrCreateKotlinClass(javaClass);
    }

    public static ModelClassKey getOrCreateKotlinClass(Class javaClass) {
        return kotlinClass(javaClass);
    }
}
