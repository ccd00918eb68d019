/*
 * Accepts a file only when its name starts with the prefix given at construction; the match is
 * case-sensitive and the directory is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String filename) {
        return filename.startsWith(this.prefix);
    }
}
