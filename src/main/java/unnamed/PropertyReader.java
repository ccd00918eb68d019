package unnamed;

/** Reads a named property, with a default when it is not set. */
public interface PropertyReader {
    String getProperty(String key, String defaultValue);
}
