/*
 * Adapts one Transformer4 to the node contract. create() wraps it in a new TransformerItem, and
 * update() points an existing item at this node's transformer. equals() compares wrapped
 * references by identity, and hashCode() uses the transformer's own hash, which agrees for
 * identical references.
 */
package unnamed;

public final class NodeWrapper extends NodeBase {
    public final Transformer4 node;

    public NodeWrapper(Transformer4 transformer4) {
        this.node = transformer4;
    }

    @Override
    public final BaseItem create() {
        TransformerItem item = new TransformerItem();
        item.transformer = this.node;
        return item;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeWrapper)) {
            return false;
        }
        return ((NodeWrapper) obj).node == this.node;
    }

    @Override
    public final void update(BaseItem baseItem) {
        TransformerItem item = (TransformerItem) baseItem;
        Transformer4 transformer4 = item.transformer;
        Transformer4 transformer42 = this.node;
        // Skips the write when the item already holds this exact reference.
        if (transformer42 != transformer4) {
            item.transformer = transformer42;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.node.hashCode();
    }
}
