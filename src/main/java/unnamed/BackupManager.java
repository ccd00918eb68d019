package unnamed;

/** Module key of the backup writer (creating and uploading backups). */
public interface BackupManager {
}
