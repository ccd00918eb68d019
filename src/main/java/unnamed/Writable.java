package unnamed;

/** Writes itself to a write context. */
public interface Writable {
    void writeTo(WriteContext context);
}
