package unnamed;

/** Wraps bytes as a value of its value class. */
public interface ValueReader {
    Object wrapBytes(byte[] bytes);
}
