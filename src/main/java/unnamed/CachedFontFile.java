package unnamed;

import java.io.File;

/** One downloaded font file of a cached family. */
public final class CachedFontFile {
    public final File file;

    public CachedFontFile(File file) {
        this.file = file;
    }
}
