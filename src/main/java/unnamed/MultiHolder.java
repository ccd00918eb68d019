package unnamed;

/**
 * A value with the kind of its holder (a selected unit, a content resolver, a screen); NONE
 * stands for no value.
 */
public final class MultiHolder {
    public static final MultiHolder NONE = new MultiHolder(-1, null);

    public final int kind;
    public final Object value;
    public final Object delegate;

    public MultiHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.delegate = value;
    }
}
