package unnamed;

/** The measurement types' store as the delete confirmation sees it. */
public interface MeasurementTypesRepository {
}
