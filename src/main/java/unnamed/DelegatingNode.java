package unnamed;

/** A modifier node that delegates to other nodes: delegate is the first, childChain the chain they form. */
public class DelegatingNode extends Node {
    public BaseItem delegate;
    public Node childChain;

    /** Adds a delegate in front of the existing ones. */
    public final BaseItem addDelegate(BaseItem node) {
        delegate = node;
        if (node instanceof Node) {
            childChain = (Node) node;
            kindMask |= ((Node) node).kindMask;
            aggregateMask |= ((Node) node).aggregateMask;
        }
        return node;
    }
}
