package unnamed;

/** Argument checks that end in an exception. */
public final class CheckUtils {
    private CheckUtils() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
