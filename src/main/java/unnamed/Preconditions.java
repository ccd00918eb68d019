/*
 * Throw helpers: each method throws unconditionally with the given message, so callers must test
 * the condition themselves first.
 */
package unnamed;

public abstract class Preconditions {
    public static final void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static final void checkState(String message) {
        throw new IllegalStateException(message);
    }
}
