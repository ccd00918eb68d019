package unnamed;

/** Work that BackupDriveTask mode 0 runs off the main thread; its result or failure goes to a callback. */
public interface BackgroundWork {
    Object perform() throws Exception;
}
