package unnamed;

/** Where the crash-report metadata files of a session are kept (the report file store). */
public final class FileHolder {
    public final ReportFileStore fileStore;

    public FileHolder(ReportFileStore fileStore) {
        this.fileStore = fileStore;
    }
}
