package unnamed;

/** Module key (bound to its implementation in BetterWeightApplication). */
public interface DelayedKey {
}
