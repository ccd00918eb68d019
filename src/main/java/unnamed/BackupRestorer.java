package unnamed;

/** Module key of the restore of a downloaded backup. */
public interface BackupRestorer {
}
