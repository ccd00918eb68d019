package unnamed;

/**
 * Restores a downloaded backup. Only one restore runs at a time: inProgress is set when one starts
 * and cleared when it ends; completionCallback hears the outcome.
 */
public final class BackupRestorerImpl implements BackupRestorer, OfferingSync {
    public TaskCallback3 completionCallback;
    public boolean inProgress;
}
