package unnamed;

/**
 * Two values kept together: a key and its value, a group and its weight, a subclass and its
 * serializer. Equal when both values are equal.
 */
public final class SerializerEntry {
    public final Object first;
    public final Object second;

    public SerializerEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SerializerEntry)) {
            return false;
        }
        SerializerEntry entry = (SerializerEntry) other;
        return java.util.Objects.equals(first, entry.first) && java.util.Objects.equals(second, entry.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
