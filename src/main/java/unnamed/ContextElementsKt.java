package unnamed;

/** String checks of the UUID parser. */
public final class ContextElementsKt {
    private ContextElementsKt() {
    }

    /** Fails unless text has a '-' at index. */
    public static void checkDash(int index, String text) {
        if (text.charAt(index) != '-') {
            throw new IllegalArgumentException("Expected '-' (hyphen) at index " + index + ", but was '" + text.charAt(index) + "'");
        }
    }
}
