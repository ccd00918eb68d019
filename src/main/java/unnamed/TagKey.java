/*
 * Identifies a tag by its name: equality compares names only, and the hash mixes the name's hash
 * with a constant, so equal names hash alike.
 */
package unnamed;

import io.opencensus.tags.TagMetadata.TagTtl;

public final class TagKey {
    public final String name;

    public TagKey(String name) {
        TagTtl helper = TagTtl.UNLIMITED_PROPAGATION;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TagKey) {
            TagKey other = (TagKey) o;
            TagTtl helper = TagTtl.UNLIMITED_PROPAGATION;
            // name must be non-null, here and in hashCode, or a NullPointerException results.
            if (name.equals(other.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = TagTtl.UNLIMITED_PROPAGATION.hashCode();
        return name.hashCode() ^ hashCode;
    }
}
