package unnamed;

/** Writes a single value. */
public interface qz6 {
    qz6 b(String value) throws java.io.IOException;

    qz6 c(Boolean value) throws java.io.IOException;
}
