package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/** An input stream of a file that knows its file. */
public final class FileBackedInputStream extends FileInputStream {
    private final File file;

    public FileBackedInputStream(File file) throws FileNotFoundException {
        super(file);
        this.file = file;
    }

    public File getFile() {
        return this.file;
    }
}
