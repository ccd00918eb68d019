/*
 * Base for a location wrapping a File. Each subclass decides which File resolveFile returns.
 */
package unnamed;

import java.io.File;

public abstract class FileLocation {
    public final File file;

    public FileLocation(File file) {
        this.file = file;
    }

    public abstract File resolveFile();
}
