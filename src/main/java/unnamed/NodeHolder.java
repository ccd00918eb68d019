package unnamed;

/** Holds the coordinator of a layout node. */
public final class NodeHolder {
    public NodeCoordinatorRef coordinator;
}
