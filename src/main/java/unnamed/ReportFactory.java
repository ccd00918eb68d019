package unnamed;

// SKELETON
public class ReportFactory {
}
