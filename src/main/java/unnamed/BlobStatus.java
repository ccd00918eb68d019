package unnamed;

/** The outcome of asking one blob source for a blob. */
public enum BlobStatus {
    SUCCESS,
    BLOB_UNAVAILABLE,
    SOURCE_UNHEALTHY
}
