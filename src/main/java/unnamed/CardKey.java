package unnamed;

/** Modules key, bound to AppBanner in BetterWeightApplication. */
public interface CardKey {
}
