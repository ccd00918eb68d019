package unnamed;

/**
 * A remembered saveable value (DateDialogs.rememberSaveableArray): a saveable entry of a
 * StateStore with the saver as its handler, the value store, the key, the value and the inputs
 * it was made for (args; inputs is the same array).
 */
public final class TransformState extends StateStore {
    public final Object[] inputs;

    public TransformState(Transformer2 saver, ValueStore store, String key, Object value, Object[] inputs) {
        this.handler = saver;
        this.status = store;
        this.key = key;
        this.value = value;
        this.args = inputs;
        this.inputs = inputs;
    }
}
