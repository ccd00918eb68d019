package unnamed;

/** What a transformation is applied in. */
public interface TransformContext {
}
