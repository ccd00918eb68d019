package unnamed;

/** The badge a paywall stack may show over one of its corners. */
public final class Badge {
}
