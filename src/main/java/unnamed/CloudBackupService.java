package unnamed;

/** Module key of the cloud backup service (Google Drive backups). */
public interface CloudBackupService {
}
