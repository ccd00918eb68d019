package unnamed;

// SKEL
public class LayoutModifier {
}
