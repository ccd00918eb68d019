package unnamed;

/** Transforms a piece of text (answers whether it was handled). */
public interface TransformCallback {
    Object transform(TextValue value);
}
