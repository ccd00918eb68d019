package unnamed;

/** Encodes a value through a value writer. */
public interface pz6 {
    void a(Object value, Object writer) throws java.io.IOException;
}
