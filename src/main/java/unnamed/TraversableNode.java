package unnamed;

/**
 * A modifier node that adds semantics (accessibility properties) to its layout node: it writes its
 * properties into the receiver, and may clear those of its descendants or merge them into its own.
 */
public interface TraversableNode {
    void writeTo(ResultCallback7 receiver);

    default boolean clearsConfig() {
        return false;
    }

    default boolean mergesDescendants() {
        return false;
    }
}
