/*
 * Value object that pairs a list with a boolean flag, so an equal list under a different flag
 * gives a different key. Both equals and hashCode use the two fields, which keeps them consistent
 * for hash-based maps.
 */
package unnamed;

import java.util.List;

public final class BackgroundAwareCacheKey {

    public final List cacheKey;
    public final boolean appInBackground;

    public BackgroundAwareCacheKey(List cacheKey, boolean appInBackground) {
        this.cacheKey = cacheKey;
        this.appInBackground = appInBackground;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("BackgroundAwareCallbackCacheKey(cacheKey=")).append(this.cacheKey).append(", appInBackground=");
        return MiscUtils2.appendBooleanAndChar(builder, this.appInBackground, ')');
    }

    @Override
    public final int hashCode() {
        int result = this.cacheKey.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false. So a list hash h with the flag
        // true yields h*31 + 1231, and with false yields h*31 + 1237.
        result = result * 31 + Boolean.hashCode(this.appInBackground);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check returns true at once. Otherwise both the list (compared with its own
        // equals) and the flag must match.
        if (this != o) {
            if (o instanceof BackgroundAwareCacheKey) {
                BackgroundAwareCacheKey other = (BackgroundAwareCacheKey) o;
                if (cacheKey.equals(other.cacheKey)) {
                    if (appInBackground == other.appInBackground) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }


}
