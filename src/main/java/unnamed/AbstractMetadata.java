package unnamed;

/** Read access to a set of metadata entries, each a MetadataKey with its value, by index. */
public abstract class AbstractMetadata {
    public abstract int getSize();

    public abstract MetadataKey keyAt(int index);

    public abstract Object valueAt(int index);

    /** The first value stored under key, or null when there is none. */
    public abstract Object get(MetadataKey key);
}
