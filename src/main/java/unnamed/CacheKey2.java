/*
 * Immutable key that pairs a ClassPair with an includeHidden flag; two keys are equal only when
 * both parts match, and hashCode mixes both parts so it agrees with equals.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CacheKey2 {
    public final ClassPair key;
    public final boolean includeHidden;

    public CacheKey2(@NonNull ClassPair key, boolean includeHidden) {
        this.key = key;
        this.includeHidden = includeHidden;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        boolean result;
        if (obj instanceof CacheKey2) {
            result = ((CacheKey2) obj).key.equals(this.key) && ((CacheKey2) obj).includeHidden == this.includeHidden;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false, so keys that differ only in the
        // flag hash differently.
        return (this.key.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(this.includeHidden).hashCode();
    }
}
