package unnamed;

/**
 * Equality and hash use only the name. The hash is XORed with the fixed DEFAULT scope hash, so
 * equal names always hash alike.
 */
public final class TagKey {
    public final String name;

    public TagKey(String name) {
        KeyScope helper = KeyScope.DEFAULT;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TagKey) {
            TagKey other = (TagKey) o;
            KeyScope helper = KeyScope.DEFAULT;
            if (name.equals(other.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = KeyScope.DEFAULT.hashCode();
        return name.hashCode() ^ hashCode;
    }
}
