/*
 * Builds per-session file paths under root/sessions/ID and writes JSON into them. writeKeyData
 * turns a map into one JSON object and writes it as UTF-8. If any step throws, it deletes the
 * file, so no partial file stays behind. rolloutsToJson only builds the JSON text and writes
 * nothing.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** Writes a crash session's metadata files (user data, custom keys, rollouts) as JSON. */
public final class MetaDataStore {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    /** The files of crash sessions under a root directory: root/sessions/ID/NAME. */
    public static final class SessionFiles {
        public final File root;

        public SessionFiles(File root) {
            this.root = root;
        }

        public File getSessionFile(String sessionId, String name) {
            // Example: root /data/x, session abc and name keys give /data/x/sessions/abc/keys.
            File dir = new File(new File(this.root, "sessions"), sessionId);
            // Creates the sessions and session directories on every call; the result is ignored,
            // so a failed create only shows up when the file is opened.
            dir.mkdirs();
            return new File(dir, name);
        }
    }

    public final SessionFiles fileStore;

    public MetaDataStore(File root) {
        this.fileStore = new SessionFiles(root);
    }

    /** Writes the session's custom keys ("keys", or "internal-keys" when internal). */
    public void writeKeyData(String sessionId, Map<String, String> keyData, boolean isInternal) {
        File file = this.fileStore.getSessionFile(sessionId, isInternal ? "internal-keys" : "keys");
        Writer writer = null;
        try {
            String json = new JSONObject(keyData).toString();
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), UTF_8));
            writer.write(json);
            writer.flush();
        } catch (Exception e) {
            // Any exception, whether opening, writing or flushing, removes the file so a
            // half-written keys file is not left; the writer is still closed in finally.
            deleteFile(file);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                    // closing a finished writer
                }
            }
        }
    }

    /** The rollouts as {"rolloutsState": [...]}, each rollout as its JSON object. */
    public static String rolloutsToJson(List rollouts) {
        JSONArray array = new JSONArray();
        for (Object rollout : rollouts) {
            // JSONObject entries go in as nested objects; anything else goes in as its
            // String.valueOf text. Example: a JSONObject {a:1} and the number 5 give
            // {"rolloutsState":[{"a":1},"5"]}.
            array.put(rollout instanceof JSONObject ? rollout : String.valueOf(rollout));
        }
        try {
            return new JSONObject().put("rolloutsState", array).toString();
        } catch (org.json.JSONException e) {
            // put's checked JSONException is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static void deleteFile(File file) {
        // Deletes only when the file exists; a failed delete is not reported.
        if (file.exists() && file.delete()) {
            file.getAbsolutePath();
        }
    }
}
