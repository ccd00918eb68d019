package unnamed;

import java.io.IOException;

/** Loads one value, off the main thread (a file read, for example). */
public interface ValueLoader {
    Object load() throws IOException;
}
