package unnamed;

/** A modifier node that delegates to other nodes: delegate is the first, childChain the chain they form. */
public class DelegatingNode extends Node {
    public BaseItem delegate;
}
