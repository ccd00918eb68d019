package unnamed;

/** A modifier node: its own kinds (kindMask), the kinds of it and its children (aggregateMask) and the next node. */
public class Node extends BaseItem {
    public int kindMask;
    public int aggregateMask;
    public Node child;
}
