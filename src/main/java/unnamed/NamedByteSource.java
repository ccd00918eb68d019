package unnamed;

import java.io.IOException;

/**
 * Resource that also reports a name, a byte length and whether it exists.
 */
public interface NamedByteSource extends Resource {
    public String getName();

    public long length() throws IOException;

    public boolean exists();
}
