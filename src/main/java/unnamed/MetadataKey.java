package unnamed;

/**
 * Key of a metadata entry: the type its values must have, and whether one set of metadata may hold
 * several values under it.
 */
public final class MetadataKey {
    public final Class valueType;
    public final boolean allowsDuplicates;

    public MetadataKey(Class valueType, boolean allowsDuplicates) {
        this.valueType = valueType;
        this.allowsDuplicates = allowsDuplicates;
    }
}
