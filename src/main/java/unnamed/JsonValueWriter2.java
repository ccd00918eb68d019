/*
 * Writer for JSON string and boolean values; each call returns a writer for chaining and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface JsonValueWriter2 {

    JsonValueWriter2 writeString(String string) throws IOException;

    JsonValueWriter2 writeBoolean(boolean value) throws IOException;
}
