package unnamed;

/** The place a composed function runs in: it answers the value a local key currently has. */
public interface CompositionScope {
    Object consume(Object key);
}
