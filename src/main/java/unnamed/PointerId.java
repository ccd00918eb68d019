package unnamed;

/** Names a pointer's id the way a pointer change prints it. */
public final class PointerId {
    private PointerId() {
    }

    public static String format(long value) {
        return "PointerId(value=" + value + ')';
    }
}
