package unnamed;

import java.io.IOException;

/**
 * files.create of the Drive client: metadata plus optional media, answered with the new file.
 */
public final class CreateFileRequest extends ParamSource {
    public final FileContent media;

    public CreateFileRequest(DriveClient client, DriveFile metadata, FileContent media) {
        super(client, "POST", "files", metadata, DriveFile.class);
        this.media = media;
    }

    @Override
    public DriveFile execute() throws IOException {
        return (DriveFile) client.execute(this, media, null);
    }
}
