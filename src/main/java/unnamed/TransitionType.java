package unnamed;

/** The transition a paywall component animates with. */
public enum TransitionType {
    FADE,
    FADE_AND_SCALE,
    SCALE,
    SLIDE
}
