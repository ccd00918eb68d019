package unnamed;

// SKEL
public class HoverDescendantVisitor {
}
