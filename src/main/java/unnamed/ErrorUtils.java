package unnamed;

/** Throw helpers shared by view bindings, view models and reflection code. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** A view a binding requires is missing from its layout. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
