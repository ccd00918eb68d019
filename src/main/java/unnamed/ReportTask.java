package unnamed;

// SKELETON
public class ReportTask {
}
