package unnamed;

/** How far the list of a ResultHolder is: still loading, loaded, or loaded with nothing in it. */
public enum HolderState {
    LOADING,
    LOADED,
    EMPTY
}
