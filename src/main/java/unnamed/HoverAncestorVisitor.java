package unnamed;

// SKEL
public class HoverAncestorVisitor {
}
