package unnamed;

/** A paywall transition's displacement strategy (PaywallTransition.DisplacementStrategy). */
public enum MatchMode {
    GREEDY,
    LAZY
}
