package unnamed;

/** Module key of the running experiments (RevenueCat offering variants). */
public interface ExperimentsProvider {
}
