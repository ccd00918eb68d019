package unnamed;

/** A layout node's coordinator as the semantics and translation code sees it. */
public final class NodeCoordinatorRef {
    public NodeMeasureCache measureCache;
}
