package unnamed;

// SKEL
public class RootNode {
}
