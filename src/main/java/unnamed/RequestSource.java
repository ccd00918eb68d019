package unnamed;

/** Where the data of an asset request comes from (local file, cache or remote). */
public enum RequestSource {
    LOCAL, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, REMOTE, MEMORY_CACHE
}
