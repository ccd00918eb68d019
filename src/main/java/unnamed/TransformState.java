package unnamed;

/**
 * A remembered saveable value (DateDialogs.rememberSaveableArray): the value, the inputs it was
 * made for, and the saver, store and key it is saved through.
 */
public final class TransformState {
    public final Transformer2 saver;
    public final ValueStore store;
    public final String key;
    public Object value;
    public Object[] inputs;

    public TransformState(Transformer2 saver, ValueStore store, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.store = store;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }
}
