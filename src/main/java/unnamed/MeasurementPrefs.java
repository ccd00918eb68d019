package unnamed;

// SKELETON
public class MeasurementPrefs {
}
