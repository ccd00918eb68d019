package unnamed;

/**
 * The backup content (BackupData) of an automatic backup, with the timestamp it is made for.
 */
public final class DefaultEncoder extends BackupData {
    public long timestamp;
}
