package unnamed;

/** Lets an object set the handlers of a setup. */
public interface Configurable {
    void configure(SetupOptions options);
}
