/*
 * Node whose createState returns a RectObserver built from this node; equality is by identity with
 * a constant hash, which stays consistent with it.
 */
package unnamed;

public final class NodeState extends NodeBase {
    public RectObserver node;
    public Binding binding;

    @Override
    public final BaseItem createState() {
        return new RectObserver(this);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final void restoreState(BaseItem state) {
        RectObserver observer = (RectObserver) state;
    }

    @Override
    public final int hashCode() {
        return 234;
    }
}
