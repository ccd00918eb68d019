package unnamed;
public class CrashReportTask {
}
