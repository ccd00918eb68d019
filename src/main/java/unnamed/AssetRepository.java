package unnamed;

/** Modules key of the asset files (photos) on the device (bound to AssetFileManager). */
public interface AssetRepository {
    void clearTempFiles();
}
