package unnamed;

/** Fails a view binding whose required view is missing. */
public final class NullPointerThrower {
    private NullPointerThrower() {
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
