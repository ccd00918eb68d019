package unnamed;

import java.io.File;

/**
 * Media of an upload: a local file and its MIME type.
 */
public final class FileContent {
    public final File file;
    public final String type;

    public FileContent(File file, String type) {
        this.file = file;
        this.type = type;
    }
}
