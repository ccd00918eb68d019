package unnamed;

import java.util.List;

/** A downloaded font family in the cache: its cache key and its CachedFontFile files. */
public final class CachedFontFamily {
    public final String key;
    public final List files;

    public CachedFontFamily(String key, List files) {
        this.key = key;
        this.files = files;
    }
}
