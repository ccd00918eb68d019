package unnamed;

// SKEL
public class FocusNode {
}
