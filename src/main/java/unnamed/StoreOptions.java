package unnamed;

/** Options of a remote config store: how long fetched values stay fresh. */
public final class StoreOptions {
    public final long minimumFetchIntervalSeconds;

    public StoreOptions(long minimumFetchIntervalSeconds) {
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }
}
