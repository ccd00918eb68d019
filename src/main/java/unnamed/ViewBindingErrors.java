package unnamed;

/** Failures of a binding that does not find the views of its layout. */
public final class ViewBindingErrors {

    private ViewBindingErrors() {
    }

    /** Throws the NullPointerException that a generated binding throws for a missing view. */
    public static void missingView(String message) {
        throw new NullPointerException(message);
    }
}
