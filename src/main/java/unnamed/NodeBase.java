package unnamed;

// SKEL
public abstract class NodeBase {
}
