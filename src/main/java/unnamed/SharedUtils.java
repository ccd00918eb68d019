package unnamed;


/** Small helpers shared by the billing and text code. */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** Records a state that should not happen as a non-fatal error; the caller goes on. */
    public static void reportUnexpected(String message) {
        AppUtils3.recordException(new IllegalStateException(message));
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
