package unnamed;

/**
 * The handle of a value provider registered in a StateRegistry under a key (what createHandle
 * answers); the registry asks the provider for its value each time the state is saved.
 */
public interface ResultStore {
}
