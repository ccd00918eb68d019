package unnamed;

/** Module key of the store of the last uploaded backup's time. */
public interface LastBackupRepositoryProvider {
}
