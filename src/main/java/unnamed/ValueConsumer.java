package unnamed;

/** Accepts a value. */
public interface ValueConsumer {
    void accept(Object value);
}
