/*
 * Wraps a SourceHolder so that its item is exposed as a node, with equality by identity but a hash
 * code taken from the item.
 */
package unnamed;

public final class IdentityWrapper extends NodeBase {
    public final SourceHolder source;

    public IdentityWrapper(SourceHolder source) {
        this.source = source;
    }

    @Override
    public final BaseItem getItem() {
        return (ItemData) this.source.item;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to itself while hashCode follows the item, so two wrappers of one item are
        // unequal yet share a hash.
        return obj == this;
    }

    @Override
    public final void setItem(BaseItem item) {
        ItemData data = (ItemData) item;
    }

    @Override
    public final int hashCode() {
        return ((ItemData) this.source.item).hashCode();
    }
}
