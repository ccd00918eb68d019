/*
 * Interface with one method for anything that can supply a File.
 */
package unnamed;

import java.io.File;

public interface FileProvider {
    File getFile();
}
