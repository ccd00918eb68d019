package unnamed;

/**
 * Supplies a primary and a secondary resource through separate getters.
 */
public interface ResourceProvider {
    PrimaryResource getPrimary();

    SecondaryResource getSecondary();
}
