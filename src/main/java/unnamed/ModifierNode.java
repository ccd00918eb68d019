package unnamed;

// SKEL
public class ModifierNode {
}
