package unnamed;

// SKELETON
public class ReporterConfig {
}
