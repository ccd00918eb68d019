/*
 * Both helpers throw without checking anything: one throws IllegalArgumentException and the other
 * IllegalStateException, each with the given message.
 */
package unnamed;

public abstract class Preconditions2 {

    public static final void requireArgument(final String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(final String message) {
        throw new IllegalStateException(message);
    }

}
