package unnamed;

// SKELETON
public class LayoutNode {
}
