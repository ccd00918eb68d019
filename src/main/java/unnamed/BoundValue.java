package unnamed;

/** A value bound to the adapter that transforms it. */
public final class BoundValue implements TransformContext {
    public final Transformer2 adapter;
    public final Object value;

    public BoundValue(Transformer2 adapter, Object value) {
        this.adapter = adapter;
        this.value = value;
    }
}
