package unnamed;

/**
 * Pairs an index with a value; provide ignores its MultiComponent argument, never reads index, and
 * always returns the stored value.
 */
public final class IndexedValueProvider implements ValueProvider6 {
    public final int index;
    public final Object value;

    public IndexedValueProvider(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object provide(MultiComponent multiComponent) {
        return value;
    }
}
