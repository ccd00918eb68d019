package unnamed;

/** The fixed configuration a ConfigHolder4 is built with. */
public interface ConfigSpec {
}
