package unnamed;

/** Module key of the user's goal details (bound to MeasurementProviderImpl). */
public interface MeasurementProvider {
}
