package unnamed;

import java.util.Map;

/**
 * Cached query results with the version of the data they were read at; the version goes up on
 * every change, so a result read at an older version is stale.
 */
public final class VersionedCache {
    public final int kind;
    public Map entries;
    public long version;

    public VersionedCache(int kind) {
        this.kind = kind;
    }
}
