/*
 * Static helpers that never return normally: each throws its exception type with the caller's
 * message.
 */
package unnamed;

/** Throws IllegalStateException or IllegalArgumentException with a message. */
public final class StaticMethod {
    private StaticMethod() {
    }

    public static void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
