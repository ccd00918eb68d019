/*
 * Immutable value object holding a key, a class, two strings, an index and shifted flag bits. Its
 * equals and hashCode cover every field, so it can serve as a map or cache key. As a Kotlin
 * function object it reports the index as its arity. The constructor is the only place fields are
 * set.
 */
package unnamed;

import java.io.Serializable;

public class CacheKey implements kotlin.jvm.internal.FunctionBase, Serializable {
    public final Object key;
    public final Class type;
    public final String tag;
    public final String variant;
    public final boolean nullable;
    public final int index;
    public final int flags;

    public CacheKey(int index, int rawFlags, Class type, Object key, String tag, String variant) {
        this.key = key;
        this.type = type;
        this.tag = tag;
        this.variant = variant;
        // Only one constructor exists and it always writes false, so every instance carries false
        // here.
        this.nullable = false;
        this.index = index;
        // Drops the lowest bit of the raw value; for example, rawFlags 5 (binary 101) becomes 2
        // (binary 10).
        this.flags = rawFlags >> 1;
    }

    @Override
    public final int getArity() {
        return this.index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        // Only key goes through Objects2.areEqual; type, tag and variant call equals directly, so
        // those three must be non-null.
        if (this.nullable == cacheKey.nullable && this.index == cacheKey.index && this.flags == cacheKey.flags &&
                Objects2.areEqual(this.key, cacheKey.key) && this.type.equals(cacheKey.type) &&
                this.tag.equals(cacheKey.tag) && this.variant.equals(cacheKey.variant)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int i = 0;
        if (obj != null) {
            i = obj.hashCode();
        }
        // Folds the fields in the same order as equals, using multiplier 31. A null key
        // contributes 0, and nullable adds 1231 or 1237, the same values as Boolean.hashCode.
        return (((HashUtils.combineHash(HashUtils.combineHash(((this.type.hashCode() + (i * 31)) * 31), this.tag, 31),
                this.variant, 31) + (this.nullable ? 1231 : 1237)) * 31) + this.index) * 31 + this.flags;
    }

    @Override
    public final String toString() {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
    }
}
