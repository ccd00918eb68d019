package unnamed;

/** Supplies the default view-model factory and the default creation extras. */
public interface ResourceProvider {
    ModelFactory getPrimary();

    ModelExtras getSecondary();
}
