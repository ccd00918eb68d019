/*
 * File source that hands out its file on the first resolveFile call and null on every later call.
 */
package unnamed;

import java.io.File;

public final class OneShotFileSource extends FileLocation {
    public boolean consumed;

    @Override
    public final File resolveFile() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.file;
    }

    public OneShotFileSource(File file) {
        super(file);
    }
}
