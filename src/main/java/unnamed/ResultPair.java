package unnamed;

/**
 * The data of a data store as read once: the value, the hash the value had when read (a later
 * different hash means the value was changed in place) and the version of the store it came from.
 */
public final class ResultPair {
    public final int hashCode;
    public final int version;
    public final Object value;

    public ResultPair(int hashCode, int version, Object value) {
        this.hashCode = hashCode;
        this.version = version;
        this.value = value;
    }
}
