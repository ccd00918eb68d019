package unnamed;

public abstract class Failures {

    /**
     * Always throws IllegalStateException, so the caller never continues past it.
     */
    public static void fail(final String message) {
        throw new IllegalStateException(message);
    }
}
