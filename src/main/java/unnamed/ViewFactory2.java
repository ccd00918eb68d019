package unnamed;

/**
 * Builds a SupportDatabase from the given DatabaseConfig.
 */
public interface ViewFactory2 {
    SupportDatabase create(DatabaseConfig config);
}
