package unnamed;

/** Holds a saved-state controller ({@code value}) for a lifecycle owner. */
public final class SavedStateHolder {
    public final Object value;
    public final int kind;

    public SavedStateHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
