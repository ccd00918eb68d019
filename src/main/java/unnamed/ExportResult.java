package unnamed;

/** A finished backup export: the backup as JSON text and its metadata (time, counts). */
public final class ExportResult {
    public String json;
    public BackupMetadata metadata;

    public ExportResult() {
    }
}
