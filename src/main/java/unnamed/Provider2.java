package unnamed;

/**
 * Supplies an instance on demand (javax.inject.Provider).
 */
public interface Provider2 {
    Object get();
}
