package unnamed;

public final class ValueHolder2 implements ValueProvider6 {
    public final int index;
    public final Object value;

    public ValueHolder2(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object provide(MultiComponent multiComponent) {
        return value;
    }
}
