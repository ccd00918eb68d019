package unnamed;

/**
 * Saves photos to the phone's gallery; before API 29 that needs the storage permission, which is
 * checked again when the app comes up.
 */
public interface StoragePermissionAware {
    void requestStoragePermission();
}
