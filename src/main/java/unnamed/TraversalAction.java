package unnamed;

// SKEL
public class TraversalAction {
}
