package unnamed;

// SKEL
public class DropTargetNode {
}
