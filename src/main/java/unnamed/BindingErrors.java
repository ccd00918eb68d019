package unnamed;

/** Failures of hand-written view bindings: a required view is not in the inflated layout. */
public final class BindingErrors {
    private BindingErrors() {
    }

    public static void missingView(String message) {
        throw new NullPointerException(message);
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
