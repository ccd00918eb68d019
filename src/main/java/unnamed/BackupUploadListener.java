package unnamed;

/**
 * Controller of one backup upload: the writer that made it, the screen listener told of the
 * outcome and the Drive client it goes to.
 */
public final class BackupUploadListener {
    public final DriveBackupManager backupManager;
    public final RequestContext listener;
    public final DriveClient driveClient;

    public BackupUploadListener(DriveBackupManager backupManager, RequestContext listener, DriveClient driveClient) {
        this.backupManager = backupManager;
        this.listener = listener;
        this.driveClient = driveClient;
    }
}
