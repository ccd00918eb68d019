package unnamed;

/** Throws for a broken precondition of the bundled UI code, with the given message. */
public final class Log2 {
    private Log2() {
    }

    /** An argument out of its range. */
    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A call in the wrong state. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A call in the wrong state (e.g. an animation started while another runs). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
