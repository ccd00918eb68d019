package unnamed;

/** Throws the standard exceptions the code raises from shared helpers. */
public final class Platform {

    private Platform() {
    }

    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /** The message is followed by the value, e.g. "GSON cannot serialize or deserialize " + type. */
    public static void throwIllegalArgumentWithValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwUnsupportedWithMessage(String message) {
        throw new UnsupportedOperationException(message);
    }
}
