package unnamed;

/**
 * The debug screen's photo import: the launcher of the file chooser (ActionListener kind 20 gets
 * the chosen Uris and copies them into tempDir), the permission request that guards it, and who
 * receives the imported files.
 */
public final class DebugPhotoImport {
    /** The debug screen (hostActivity is the same screen, under the name the permission request reads). */
    public Object activity;
    public Object hostActivity;
    public Object launcher;
    public java.io.File tempDir;
    public Object permissionRequest;
    /** Told the imported files; null once the screen is gone. */
    public Object resultListener;
    /** The file request that waits for the files, when the import was asked for by one. */
    public FileRequest backupSource;
}
