package unnamed;

/**
 * Applies the changes of a composition to a tree of nodes (the bundled Compose runtime's Applier):
 * it walks the tree with down/up and inserts, moves and removes children of the current node.
 */
public interface NodeApplier {
    /** The node that changes apply to now. */
    Object current();

    /** Makes the given child of the current node the current node. */
    void down(Object node);

    /** Makes the parent of the current node current again. */
    void up();

    /** Inserts the node at index of the current node, before its children are added. */
    void insertTopDown(int index, Object node);

    /** Inserts the node at index of the current node, after its children were added. */
    void remove(int index, Object node);

    /** Removes count children of the current node from index on. */
    void removeRange(int index, int count);

    /** Moves count children of the current node from one index to another. */
    void move(int from, int to, int count);

    /** Removes everything from the root. */
    void onClear();

    /** The current node is about to be reused for other content. */
    void onReuse();

    /** Runs the block with the current node and the value (updating a property of the node). */
    default void apply(ObjectPairFunction block, Object value) {
        block.combine(current(), value);
    }
}
