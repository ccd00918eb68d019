package unnamed;

import java.io.File;

/** Writes a decoded resource to a cache file; true when the whole file was written. */
public interface FileEncoder {
    boolean encode(Object data, File file, LoadOptions options);
}
