package unnamed;

/** The companion object of ScreenTransition. */
public final class ScreenTransitionCompanion {
}
