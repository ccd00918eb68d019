package unnamed;

/** Module key of the backup repository. */
public interface BackupRepository {
}
