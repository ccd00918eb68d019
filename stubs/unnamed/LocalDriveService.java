/*
 * Answers Drive v3 file requests from a local folder, with one metadata file and one content file
 * per ID. getInstance keeps one object and replaces it when the folder property names another
 * folder. Unlike Drive, it throws Java exceptions where Drive sends HTTP errors.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN for the Google Drive v3 service, which can't be reached here. DriveClient hands every
 * request to it at the point where the request would leave the app. It keeps app-data files and
 * folders in a local folder, named by the system property {@code betterweight.drive.dir}
 * (default: a "betterweight-drive" folder in the temporary directory): for each file ID.json
 * with its metadata and ID.bin with its content. It serves create (POST files), list (GET files
 * with the query forms the app uses: 'X' in parents, mimeType = / != 'T', name = 'N',
 * appProperties has { key='K' and value='V' }, joined by "and"; orderBy "createdTime desc";
 * pageSize), get (GET files/{id}, alt=media downloads), update (PATCH files/{id}) and delete
 * (DELETE files/{id}). The root of the app data space has the id "appDataFolder".
 */
public final class LocalDriveService {
    public static final String DIR_PROPERTY = "betterweight.drive.dir";
    private static LocalDriveService instance;
    private final File dir;
    private long lastCreated;

    public LocalDriveService(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized LocalDriveService getInstance() {
        File dir = new File(System.getProperty(DIR_PROPERTY,
                new File(System.getProperty("java.io.tmpdir"), "betterweight-drive").getPath()));
        if (instance == null || !instance.dir.equals(dir)) {
            instance = new LocalDriveService(dir);
        }
        return instance;
    }

    public synchronized Object execute(String method, String path, Map<String, Object> params, RequestContent content,
                                       FileContent media, OutputStream out) throws IOException {
        try {
            if (path.equals("files")) {
                if (method.equals("POST")) {
                    return create((DriveFile) content, media);
                }
                return list(params);
            }
            String id = path.substring("files/".length());
            // An unknown ID fails here with FileNotFoundException before the method is looked at,
            // where Drive answers 404.
            JSONObject meta = read(id);
            switch (method) {
                case "DELETE":
                    new File(dir, id + ".json").delete();
                    new File(dir, id + ".bin").delete();
                    return null;
                case "PATCH":
                    JSONObject changes = toJson((DriveFile) content);
                    for (Iterator<String> keys = changes.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        // Parents in the body are merged like any other field, whereas Drive v3
                        // update does not set parents directly and moves files with addParents and
                        // removeParents.
                        meta.put(key, changes.get(key));
                    }
                    if (media != null) {
                        Files.copy(media.file.toPath(), new File(dir, id + ".bin").toPath(),
                                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                        meta.put("size", media.file.length());
                    }
                    write(id, meta);
                    return toFile(meta);
                default:
                    if ("media".equals(params.get("alt"))) {
                        File data = new File(dir, id + ".bin");
                        if (data.exists()) {
                            Files.copy(data.toPath(), out);
                        }
                        return null;
                    }
                    return toFile(meta);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private DriveFile create(DriveFile metadata, FileContent media) throws IOException, JSONException {
        String id = UUID.randomUUID().toString().replace("-", "");
        JSONObject meta = toJson(metadata);
        meta.put("id", id);
        // Times are stored as epoch milliseconds, raised by one when needed so each create is
        // later than the last; Drive reports RFC 3339 times.
        long now = Math.max(System.currentTimeMillis(), lastCreated + 1);
        lastCreated = now;
        meta.put("createdTime", now);
        long size = 0;
        if (media != null) {
            Files.copy(media.file.toPath(), new File(dir, id + ".bin").toPath());
            size = media.file.length();
            if (!meta.has("mimeType")) {
                meta.put("mimeType", media.type);
            }
        }
        meta.put("size", size);
        if (!meta.has("parents")) {
            meta.put("parents", new JSONArray().put("appDataFolder"));
        }
        write(id, meta);
        return toFile(meta);
    }

    private DriveFileList list(Map<String, Object> params) throws IOException, JSONException {
        // Only q, orderBy, pageSize and alt are read, and each listed file carries all its stored
        // metadata, whereas Drive returns only the fields asked for.
        List<String> clauses = splitAnd(params.get("q") == null ? "" : params.get("q").toString());
        List<JSONObject> found = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".json")) {
                    JSONObject meta = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
                    boolean all = true;
                    for (String clause : clauses) {
                        all &= matches(meta, clause);
                    }
                    if (all) {
                        found.add(meta);
                    }
                }
            }
        }
        boolean newestFirst = "createdTime desc".equals(params.get("orderBy"));
        Collections.sort(found, (a, b) -> {
            int order = Long.compare(a.optLong("createdTime"), b.optLong("createdTime"));
            return newestFirst ? -order : order;
        });
        Object pageSize = params.get("pageSize");
        int limit = pageSize == null ? 100 : ((Number) pageSize).intValue();
        List<DriveFile> result = new ArrayList<>();
        for (int i = 0; i < found.size() && i < limit; i++) {
            result.add(toFile(found.get(i)));
        }
        // Later pages are not served; every listing of the app fits in one.
        return new DriveFileList(result, null);
    }

    /** Splits a query at the "and"s outside braces and quotes. */
    private static List<String> splitAnd(String q) {
        List<String> parts = new ArrayList<>();
        int depth = 0;
        boolean quoted = false;
        int start = 0;
        for (int i = 0; i < q.length(); i++) {
            char c = q.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && c == '{') {
                depth++;
            } else if (!quoted && c == '}') {
                depth--;
            } else if (!quoted && depth == 0 && q.startsWith(" and ", i)) {
                parts.add(q.substring(start, i).trim());
                start = i + 5;
            }
        }
        if (q.trim().length() > 0) {
            parts.add(q.substring(start).trim());
        }
        return parts;
    }

    private static List<String> quotedValues(String clause) {
        List<String> values = new ArrayList<>();
        int i = clause.indexOf('\'');
        while (i >= 0) {
            int end = clause.indexOf('\'', i + 1);
            values.add(clause.substring(i + 1, end));
            i = clause.indexOf('\'', end + 1);
        }
        return values;
    }

    private static boolean matches(JSONObject meta, String clause) {
        List<String> values = quotedValues(clause);
        if (clause.endsWith("in parents")) {
            JSONArray parents = meta.optJSONArray("parents");
            for (int i = 0; parents != null && i < parents.length(); i++) {
                if (values.get(0).equals(parents.optString(i))) {
                    return true;
                }
            }
            return false;
        }
        if (clause.startsWith("appProperties has")) {
            JSONObject props = meta.optJSONObject("appProperties");
            return props != null && values.get(1).equals(props.optString(values.get(0), null));
        }
        // Nothing is trashed here, so a clause ending in false matches every file and any other
        // trashed clause matches none.
        if (clause.startsWith("trashed")) {
            return clause.endsWith("false");
        }
        String field = clause.substring(0, clause.indexOf(' '));
        String actual = meta.optString(field, null);
        if (clause.contains("!=")) {
            return !values.get(0).equals(actual);
        }
        if (clause.contains("=")) {
            return values.get(0).equals(actual);
        }
        // Drive answers a query it can't parse with HTTP 400 rather than this exception.
        throw new IllegalArgumentException("Query not served by the local Drive stand-in: " + clause);
    }

    private JSONObject read(String id) throws IOException, JSONException {
        File file = new File(dir, id + ".json");
        if (!file.exists()) {
            throw new FileNotFoundException("File not found: " + id);
        }
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    private void write(String id, JSONObject meta) throws IOException {
        try (OutputStream stream = new FileOutputStream(new File(dir, id + ".json"))) {
            stream.write(meta.toString().getBytes("UTF-8"));
        }
    }

    private static JSONObject toJson(DriveFile file) throws JSONException {
        JSONObject meta = new JSONObject();
        meta.putOpt("name", file.getName());
        meta.putOpt("description", file.getDescription());
        meta.putOpt("mimeType", file.getMimeType());
        if (file.getParents() != null) {
            meta.put("parents", new JSONArray(file.getParents()));
        }
        if (file.getAppProperties() != null) {
            meta.put("appProperties", new JSONObject(file.getAppProperties()));
        }
        if (file.getProperties() != null) {
            meta.put("properties", new JSONObject(file.getProperties()));
        }
        return meta;
    }

    private static DriveFile toFile(JSONObject meta) {
        DriveFile file = new DriveFile();
        file.setId(meta.optString("id"));
        file.setName(meta.optString("name", null));
        file.setDescription(meta.optString("description", null));
        file.setMimeType(meta.optString("mimeType", null));
        JSONArray parents = meta.optJSONArray("parents");
        if (parents != null) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < parents.length(); i++) {
                list.add(parents.optString(i));
            }
            file.setParents(list);
        }
        file.setAppProperties(toMap(meta.optJSONObject("appProperties")));
        file.setProperties(toMap(meta.optJSONObject("properties")));
        file.setCreatedTime(new DriveDateTime(meta.optLong("createdTime")));
        file.setSize(meta.optLong("size"));
        return file;
    }

    private static Map<String, String> toMap(JSONObject object) {
        if (object == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, object.optString(key));
        }
        return map;
    }
}
