package unnamed;

// SKEL
public interface TraversableNode {
}
