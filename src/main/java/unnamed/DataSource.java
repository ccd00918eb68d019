package unnamed;

/** Which server answered a purchases-SDK request: the main backend or the load-shedder fallback. */
public enum DataSource {
    MAIN,
    LOAD_SHEDDER
}
