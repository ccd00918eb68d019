/*
 * Contract for objects that write themselves to an OutputWriter, which may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface JsonWritable
{
    void writeTo(final OutputWriter writer) throws IOException;
}
