package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What a model loader returns for one model: the key that identifies the source in the caches and
 * the fetcher that reads its data.
 */
public final class LoadResult {
    public final Object sourceKey;
    public final List alternateKeys;
    public final Object fetcher;

    public LoadResult(Object sourceKey, Object fetcher) {
        this.sourceKey = sourceKey;
        this.alternateKeys = Collections.emptyList();
        this.fetcher = fetcher;
    }
}
