package unnamed;

// SKELETON
public class ReportScheduler {
}
