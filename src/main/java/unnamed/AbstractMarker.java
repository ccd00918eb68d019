package unnamed;

/** A JSON value that can be read as a string, an int or a long. */
public abstract class AbstractMarker {
    public abstract String getStringValue();

    public abstract int getIntValue();

    public abstract long getLongValue();

    public final String asString() {
        return getStringValue();
    }

    public final int asInt() {
        return getIntValue();
    }

    public final long asLong() {
        return getLongValue();
    }
}
