package unnamed;

/** Module key of the trends data (weight changes per period) the trends widget draws. */
public interface MeasurementLoaderProvider {
}
