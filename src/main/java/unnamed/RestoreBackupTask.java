package unnamed;

/** A running restore of a backup; its listener is told when the restore ends. */
public final class RestoreBackupTask {
    public final Object listener;

    public RestoreBackupTask(Object listener) {
        this.listener = listener;
    }
}
