package unnamed;

// SKEL
public class VisibilityPhase {
}
