package unnamed;

/**
 * One backup file in the Drive app-data folder, as listed by BackupDriveTask: its Drive file id,
 * the metadata stored in the file's description, when it was created and its size in bytes.
 */
public final class BackupEntry {
    public String fileId;
    public BackupMetadata metadata;
    public long createdTime;
    public long size;
}
