package unnamed;

import java.io.File;

/** Loads an object from a file with the given options. */
public interface ImageHeaderParser {
    boolean load(Object data, File file, LoadOptions options);
}
