/*
 * Contract for reading one object from a DependencyHolder; an implementation may fail with
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface BodyParser {
    Object read(DependencyHolder dependencyHolder) throws IOException;
}
