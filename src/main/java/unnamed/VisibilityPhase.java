package unnamed;

/** The phases of an animated visibility: before entering, visible, after exiting. */
public enum VisibilityPhase {
    PreEnter,
    Visible,
    PostExit
}
