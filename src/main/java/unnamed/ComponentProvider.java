package unnamed;

/**
 * Supplies a ProvidedComponent to code that only holds this interface.
 */
public interface ComponentProvider {
    ProvidedComponent getComponent();
}
