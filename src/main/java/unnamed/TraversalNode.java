package unnamed;

// SKEL
public class TraversalNode {
}
