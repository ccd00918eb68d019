/*
 * Wraps a FileOutputStream as a delegating stream while keeping the File it writes to, so callers
 * can get the target back through getFile.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;

public final class FileBackedOutputStream extends DelegatingOutputStream implements FileProvider {
    public final File file;
    public final FileOutputStream stream;

    public FileBackedOutputStream(final FileOutputStream out, final File file) {
        super(out);
        this.file = file;
        this.stream = out;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
