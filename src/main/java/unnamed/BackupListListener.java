package unnamed;

/** Marker of the listeners of a backups list load. */
public interface BackupListListener {
}
