/*
 * A stateless node description whose single INSTANCE equals only itself. create makes a fresh
 * IdentityStateNode. update only casts its argument, so it throws ClassCastException for any other
 * node type.
 */
package unnamed;

public final class IdentityState extends NodeBase {
    public static final IdentityState INSTANCE = new IdentityState();

    @Override
    public final BaseItem create() {
        return new IdentityStateNode();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final void update(BaseItem node) {
        IdentityStateNode state = (IdentityStateNode) node;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
