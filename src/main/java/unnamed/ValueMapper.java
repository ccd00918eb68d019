package unnamed;

/**
 * apply returns a value for a completion; accept only consumes a key.
 */
public interface ValueMapper {
    Object apply(ContinuationBase completion);

    void accept(Object itemKey);
}
