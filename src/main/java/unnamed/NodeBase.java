package unnamed;

/**
 * A modifier element that stands for one node of a layout node's modifier chain: it creates the
 * node once, and on each recomposition with an unequal element updates the node it created.
 */
public abstract class NodeBase {
    public abstract BaseItem create();

    public abstract void update(BaseItem node);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}
