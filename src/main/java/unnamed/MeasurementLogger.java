package unnamed;

// SKELETON
public class MeasurementLogger {
}
