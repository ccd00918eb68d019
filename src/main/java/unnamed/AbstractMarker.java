package unnamed;

/** A JSON value that can be read as a string, an int or a long; values that are not primitives refuse. */
public abstract class AbstractMarker {
    public String getStringValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getIntValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public long getLongValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public final String asString() {
        return getStringValue();
    }
}
