/*
 * Describes a node by an element key and an item factory. createNode and updateNode both ask the
 * factory for a fresh handler for that key. equals and hashCode use exactly these two values, so
 * equal specs build their handlers the same way.
 */
package unnamed;

final class NodeSpec extends NodeBase {
    public final ItemFactory itemFactory;

    public final ElementKey elementKey;

    public NodeSpec(ElementKey elementKey, ItemFactory itemFactory) {
        this.elementKey = elementKey;
        this.itemFactory = itemFactory;
    }

    /**
     * Each call makes a new DataHolder and attaches a newly created handler. The handler is also
     * stored on the holder so that updateNode can detach it later.
     */
    @Override
    public final AttachedNode createNode() {
        ViewLifecycle handler = this.itemFactory.create(this.elementKey);
        DataHolder node = new DataHolder();
        node.handler = handler;
        node.attach(handler);
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NodeSpec)) {
                return false;
            } else {
                NodeSpec spec = (NodeSpec) other;
                if (!Objects2.equal(this.elementKey, spec.elementKey)) {
                    return false;
                } else {
                    return this.itemFactory.equals(spec.itemFactory);
                }
            }
        } else {
            return true;
        }
    }

    /**
     * Expects a node made by createNode, since any other AttachedNode fails the cast. The old
     * handler is detached before the new one replaces it.
     */
    @Override
    public final void updateNode(AttachedNode node) {
        DataHolder holder = (DataHolder) node;
        ViewLifecycle handler = this.itemFactory.create(this.elementKey);
        holder.detach(holder.handler);
        holder.handler = handler;
        holder.attach(handler);
    }

    /**
     * Example: a key hash of 2 and a factory hash of 5 give 2 * 31 + 5 = 67.
     */
    @Override
    public final int hashCode() {
        int keyHash = this.elementKey.hashCode() * 31;
        return this.itemFactory.hashCode() + keyHash;
    }
}
