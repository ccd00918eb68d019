package unnamed;

/** How urgently a data fetcher's load is wanted (the order loads are started in). */
public enum DataCallbackHolder {
    IMMEDIATE, HIGH, NORMAL, LOW
}
