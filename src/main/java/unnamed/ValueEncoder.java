package unnamed;

/** Encodes a value through a value writer. */
public interface ValueEncoder {
    void a(Object value, Object writer) throws java.io.IOException;
}
