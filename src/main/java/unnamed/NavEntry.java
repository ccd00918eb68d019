/*
 * Holds one navigation entry as an immutable value: a key, a content key, a metadata map and lv0
 * content, with field-wise equals, hashCode and toString. renderContent draws the content for the
 * key inside the composer's restart group.
 */
package unnamed;

import java.util.Map;

public final class NavEntry {
    public final Object key;
    public final Object contentKey;
    public final Map metadata;

    public final lv0 content;

    /**
     * Copies the key, content key and metadata of other, and swaps in the new content.
     */
    public NavEntry(NavEntry other, lv0 content) {
        this(
                other.key,
                other.contentKey,
                other.metadata,
                content);
    }

    public NavEntry(
            Object key,
            Object contentKey,
            Map metadata,
            lv0 content) {
        this.key = key;
        this.contentKey = contentKey;
        this.metadata = metadata;
        this.content = content;
    }

    public final void renderContent(int $changed, kg2 $composer) {
        int $dirty;
        $composer.b0(295512821);
        // When both bits under mask 6 are clear, 4 or 2 is added depending on $composer.f(this),
        // so $changed 0 gives $dirty 4 or 2; otherwise $changed is kept.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.f(this) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Draws the content unless the composer lets this group be skipped.
        if ($composer.R($dirty & 1, ($dirty & 3) != 2)) {
            // The content receives the key, not the entry.
            this.content.e(this.key, $composer, 0);
        } else {
            $composer.U();
        }
        // When the composer returns a restart group, an ek3 holding $changed and this entry is
        // stored in it.
        zd5 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ek3(
                            $changed,
                            1,
                            this);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || NavEntry.class != other.getClass()) {
            return false;
        }
        NavEntry that = (NavEntry) other;
        // content is compared by reference; the other three fields are compared through
        // Objects2.d.
        if (!Objects2.d(this.key, that.key) || !Objects2.d(this.contentKey, that.contentKey) || !Objects2.d(this.metadata, that.metadata) || this.content != that.content) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash code is multiplied by 31 and summed, so codes 1, 2, 3 and 4 give 310.
        // Every field is dereferenced, so a null field throws NullPointerException.
        int result = this.key.hashCode() * 31;
        return this.content.hashCode() * 31 + (this.metadata.hashCode() * 31 + (this.contentKey.hashCode() * 31 + result));
    }

    @Override
    public final String toString() {
        return "NavEntry(key=" + this.key + ", contentKey=" + this.contentKey + ", metadata=" + this.metadata + ", content=" + this.content + ')';
    }
}
