package unnamed;

/** Callback a ConfigHolder4 may be given after construction. */
public interface ConfigCallback {
}
