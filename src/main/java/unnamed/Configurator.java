package unnamed;

/** Module key of the feature configuration (which features and sounds are switched on). */
public interface Configurator {
}
