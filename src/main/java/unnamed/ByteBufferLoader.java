package unnamed;

/**
 * Loads byte-buffer data of models; {@code kind} 0 loads files, through the converter that turns
 * a model into the buffer.
 */
public final class ByteBufferLoader implements ImageModelLoader {
    public final int kind;
    public final Object converter;

    public ByteBufferLoader(int kind, Object converter) {
        this.kind = kind;
        this.converter = converter;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        return new LoadData(model, null);
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof java.io.File;
    }
}
