package unnamed;

// SKEL
public class LayoutTreeNode {
}
