package unnamed;

/** How much a pattern group takes: as much (greedy) or as little (lazy) as it can. */
public enum MatchMode {
    GREEDY,
    LAZY
}
