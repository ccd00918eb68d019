/*
 * An abstract FileLocation subtype whose constructor only hands its file to the superclass.
 */
package unnamed;

import java.io.File;

public abstract class FileStorage extends FileLocation {
    public FileStorage(File file) {
        super(file);
    }
}
