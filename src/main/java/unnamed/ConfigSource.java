package unnamed;

/** Receives the dispatch of a banner event. */
public interface ConfigSource {
    void onDispatch(DataHolderBanner event);
}
