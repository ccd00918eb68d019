package unnamed;

/**
 * Supplier functional interface.
 */
public interface ValueSupplier {
    /**
     * Gets the current value.
     *
     * @return the value.
     */
    Object get();
}
