package unnamed;

/** Supplies a configuration value. */
public interface ObjectSupplier {
    Object getConfigValue();
}
