/*
 * Value object made of a class key, two Callback7 values and a LogLevelContent. Two instances are
 * equal when all four parts match, and the hash combines all four. None of the parts may be null
 * for equals and hashCode.
 */
package unnamed;

public final class EntryClassProvider {
    public final ModelClassKey clazz;
    public final Callback7 clazzContentKey;
    public final Callback7 metadata;
    public final LogLevelContent content;

    public EntryClassProvider(
            final ModelClassKey clazz,
            final Callback7 clazzContentKey,
            final Callback7 metadata,
            final LogLevelContent content
    ) {

        this.clazz = clazz;
        this.clazzContentKey = clazzContentKey;
        this.metadata = metadata;
        this.content = content;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof final EntryClassProvider that) {
            // content is compared by identity while the other three parts use equals, so content
            // must be a value whose instances are shared, such as an enum constant.
            return this.clazz.equals(that.clazz) && this.clazzContentKey.equals(that.clazzContentKey) && this.metadata.equals(that.metadata) && (this.content == that.content);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash in the same field order as equals, so equal objects always
        // give equal hashes.
        final int result = (((((this.clazz.hashCode() * 31) + this.clazzContentKey.hashCode()) * 31) + this.metadata.hashCode()) * 31) + this.content.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "EntryClassProvider(clazz=" + this.clazz + ", clazzContentKey=" + this.clazzContentKey + ", metadata=" + this.metadata + ", content=" + this.content + ")";
    }
}
