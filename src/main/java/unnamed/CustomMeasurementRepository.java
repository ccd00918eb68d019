package unnamed;

/** Module key of the custom measurement types' store (bound to CustomMeasurementRepositoryImpl). */
public interface CustomMeasurementRepository {
}
