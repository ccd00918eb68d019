package unnamed;

/**
 * The table of an immutable map: entryCount entries stored interleaved in keysAndValues, the key of
 * entry i at 2i and its value at 2i + 1. Keys and values are never null.
 */
public final class ImmutableMapStorage {
    public final transient Object[] keysAndValues;
    public final transient int entryCount;

    public ImmutableMapStorage(Object[] keysAndValues, int entryCount) {
        this.keysAndValues = keysAndValues;
        this.entryCount = entryCount;
    }

    /** The value stored for key, or null when the map has no such key. */
    public final Object get(Object key) {
        if (key == null) {
            return null;
        }
        for (int i = 0; i < this.entryCount; i++) {
            if (key.equals(this.keysAndValues[i * 2])) {
                return this.keysAndValues[i * 2 + 1];
            }
        }
        return null;
    }
}
