package unnamed;
public class MeasurementSettings {
}
