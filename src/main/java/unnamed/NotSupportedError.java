package unnamed;

/** Thrown by an operation that the object it was called on does not support; kind tells which. */
public final class NotSupportedError extends UnsupportedOperationException {
    public final int kind;

    public NotSupportedError(int kind) {
        super("Not supported (" + kind + ")");
        this.kind = kind;
    }
}
