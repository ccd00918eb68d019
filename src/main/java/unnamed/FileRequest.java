package unnamed;

/** A request for files, answered within its chooser session. */
public final class FileRequest {
    public final FileChooserSession session;

    public FileRequest(FileChooserSession session) {
        this.session = session;
    }
}
