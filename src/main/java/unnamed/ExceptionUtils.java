package unnamed;

/** Throw helper of view bindings. */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    /** A view a binding requires is missing from its layout. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
