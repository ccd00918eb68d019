package unnamed;

/** A selected item of a picker (kind 1: the user's photo, a PhotoAsset), or EMPTY for none. */
public final class MultiHandler {
    public static final MultiHandler EMPTY = new MultiHandler(0, null);

    public final int kind;
    public final Object value;

    public MultiHandler(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
