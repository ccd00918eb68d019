package unnamed;

/** A native library's build id, from the crashlytics build_ids_* resources. */
public final class BuildIdEntry {
    public final String library;
    public final String arch;
    public final String buildId;

    public BuildIdEntry(String library, String arch, String buildId) {
        this.library = library;
        this.arch = arch;
        this.buildId = buildId;
    }
}
