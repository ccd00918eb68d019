package unnamed;

/** Target of a backup download (BackupDriveTask mode 2): the controller that restores it. */
public class BackupDownloadListener {
    public final Object controller;

    public BackupDownloadListener(Object controller) {
        this.controller = controller;
    }
}
