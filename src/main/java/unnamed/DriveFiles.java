/*
 * Builds Drive file requests bound to one client. Each call returns a new request object, which
 * the caller then runs with execute.
 */
package unnamed;

/**
 * The files collection of the Drive client.
 */
public final class DriveFiles {
    public final DriveClient client;

    public DriveFiles(DriveClient client) {
        this.client = client;
    }

    /**
     * media may be null, as in getOrCreateFolder, which creates a folder from metadata alone.
     */
    public CreateFileRequest create(DriveFile metadata, FileContent media) {
        return new CreateFileRequest(client, metadata, media);
    }

    public FilesListRequest list() {
        return new FilesListRequest(client);
    }
}
