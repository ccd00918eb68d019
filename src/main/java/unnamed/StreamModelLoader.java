package unnamed;

/** Loads byte-array models; the converter turns the bytes into the data class it gives. */
public final class StreamModelLoader implements ImageModelLoader {
    public final int kind;
    public final PolymorphicAdapter converter;

    public StreamModelLoader(int kind, PolymorphicAdapter converter) {
        this.kind = kind;
        this.converter = converter;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        return new LoadData(model, null);
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof byte[];
    }
}
