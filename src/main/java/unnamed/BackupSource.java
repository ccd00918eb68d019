package unnamed;

/** Modules key of the backup serializer, which writes and reads the backup data (bound to BackupSerializer). */
public interface BackupSource {
}
