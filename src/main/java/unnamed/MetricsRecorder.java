package unnamed;

// SKELETON
public class MetricsRecorder {
}
