package unnamed;

/** Modules key, bound to ContextHolder in BetterWeightApplication. */
public interface AppContextKey {
}
