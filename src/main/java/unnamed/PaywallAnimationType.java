package unnamed;

/** The easing of a paywall component animation (PaywallAnimation.AnimationType). */
public enum PaywallAnimationType {
    EASE_IN,
    EASE_OUT,
    EASE_IN_OUT,
    LINEAR
}
