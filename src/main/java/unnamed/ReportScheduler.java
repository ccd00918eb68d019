package unnamed;

/** Sends the stored crash reports when run. */
public interface ReportScheduler extends Runnable {
}
