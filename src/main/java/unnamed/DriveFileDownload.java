package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * files.get of the Drive client with alt=media: writes the file's content to a stream.
 */
public final class DriveFileDownload extends ParamSource {
    @ParamKey
    private String fileId;
    @ParamKey
    private String alt;

    public DriveFileDownload(DriveFiles files, String fileId) {
        super(files.client, "GET", "files/{fileId}", null, DriveFile.class);
        DimensionUtils.checkNotNull(fileId, "Required parameter fileId must be specified.");
        this.fileId = fileId;
    }

    public void download(OutputStream out) throws IOException {
        alt = "media";
        client.execute(this, null, out);
    }
}
