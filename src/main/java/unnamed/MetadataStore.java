/*
 * Writes a session's custom keys as one UTF-8 JSON object into directory/ID/keys, or
 * directory/ID/internal-keys when internal is set.
 */
package unnamed;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Stores crash-report metadata per session: the custom keys (or internal keys) as JSON files. */
public final class MetadataStore {
    public final File directory;

    public MetadataStore(File directory) {
        this.directory = directory;
    }

    public void writeKeys(String sessionId, Map keys, boolean internal) {
        final File sessionDir = new File(directory, sessionId);
        // When the session directory is missing and cannot be made, it returns without writing or
        // reporting anything.
        if (!sessionDir.exists() && !sessionDir.mkdirs()) {
            return;
        }
        final File file = new File(sessionDir, internal ? "internal-keys" : "keys");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new JSONObject(keys).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Write errors go to AppUtils3.recordException and are not thrown to the caller.
            AppUtils3.recordException(e);
        }
    }
}
