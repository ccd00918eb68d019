package unnamed;

// SKEL
public class NodeConstructor {
}
