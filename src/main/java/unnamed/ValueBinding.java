/*
 * Node element holding a Combiner3: create copies it into a new LayoutModifierImpl's measureBlock,
 * and update writes it into an existing one. Two elements are equal only when they hold the same
 * combiner object, and the hash comes from the combiner.
 */
package unnamed;

final class ValueBinding extends NodeBase {
    public final Combiner3 key;

    public ValueBinding(Combiner3 combiner) {
        this.key = combiner;
    }

    @Override
    public final BaseItem create() {
        LayoutModifierImpl modifier = new LayoutModifierImpl();
        modifier.measureBlock = key;
        return modifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueBinding)) return false;
        if (key != ((ValueBinding) other).key) return false;
        return true;
    }

    @Override
    public final void update(BaseItem node) {
        LayoutModifierImpl modifier = (LayoutModifierImpl) node;
        modifier.measureBlock = key;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
