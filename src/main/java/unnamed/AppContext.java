package unnamed;

/**
 * The RevenueCat application context that AnonymousIdManager is built with. The manager keeps
 * nothing of it, so it carries no members here.
 */
public final class AppContext {
}
