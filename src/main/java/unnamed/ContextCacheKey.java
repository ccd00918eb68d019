/*
 * A cache key that combines a Context, a Density, a timestamp and a filter, with value equality
 * and a matching hash over all four.
 */
package unnamed;

import android.content.Context;

public final class ContextCacheKey {
    public final Context context;
    public final Density source;
    public final long timestamp;
    public final CacheFilter filter;

    public ContextCacheKey(Context context, Density source, long timestamp, CacheFilter filter) {
        this.context = context;
        this.source = source;
        this.timestamp = timestamp;
        this.filter = filter;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;

        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // this one. A null argument yields a null class and so false.
        if (ContextCacheKey.class.equals((object != null) ? object.getClass() : null)) {
            ContextCacheKey ctx = (ContextCacheKey) object;
            return Objects2.equal(this.context, ctx.context)
                    && Objects2.equal(this.source, ctx.source)
                    && BackgroundState.sameValue(this.timestamp, ctx.timestamp)
                    && this.filter.equals(ctx.filter);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Dereferences context, source and filter, so all three must be non-null when hashing. The
        // timestamp is folded in through hashCombineLong, and the filter hash is added last.
        int result = ((context.hashCode() * 31) + source.hashCode()) * 31;
        return filter.hashCode() + MiscUtils2.hashCombineLong(result, 31, timestamp);
    }
}
