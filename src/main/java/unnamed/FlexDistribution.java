package unnamed;

/** How a stack shares its free space among its children along its axis. */
public enum FlexDistribution {
    START
}
