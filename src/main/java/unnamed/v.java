package unnamed;

/**
 * A suspending block captured with the object it works on; {@code kind} tells which block it is
 * (3: the producer of a channel flow, 14: the data migrations of a data store).
 */
public final class v {
    public final Object target;
    public final Object continuation;
    public final int kind;

    public v(Object target, Object continuation, int kind) {
        this.target = target;
        this.continuation = continuation;
        this.kind = kind;
    }
}
