package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describes one backup: which app and backup format wrote it, when, whether it was automatic and
 * how much it holds. It is the first section of the backup JSON and the description of the
 * backup's Drive file.
 */
public final class BackupMetadata {
    /** Newest backup format this app writes and reads. */
    public static final int CURRENT_VERSION = 7;
    /** Placeholder until a backup's own metadata is read. */
    public static final BackupMetadata DEFAULT = new BackupMetadata();

    public int appVersionCode;
    public String appVersionName;
    public String platform = "android";
    public int version = CURRENT_VERSION;
    public long createdAt;
    public boolean automatic;
    public int entryCount;
    public long timestamp;
    public int attachmentCount;

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("app_version_code", appVersionCode);
        json.put("app_version_name", appVersionName);
        json.put("platform", platform);
        json.put("version", version);
        json.put("created_at", createdAt);
        json.put("automatic", automatic);
        json.put("entries_count", entryCount);
        json.put("timestamp", timestamp);
        json.put("attachments_count", attachmentCount);
        return json;
    }

    /**
     * Platform and version are required; the other fields default to zero, false or null.
     */
    public static BackupMetadata fromJson(JSONObject json) throws JSONException {
        BackupMetadata metadata = new BackupMetadata();
        metadata.platform = json.getString("platform");
        metadata.version = json.getInt("version");
        metadata.appVersionCode = json.optInt("app_version_code");
        metadata.appVersionName = json.optString("app_version_name", null);
        metadata.createdAt = json.optLong("created_at");
        metadata.automatic = json.optBoolean("automatic");
        metadata.entryCount = json.optInt("entries_count");
        metadata.timestamp = json.optLong("timestamp");
        metadata.attachmentCount = json.optInt("attachments_count");
        return metadata;
    }
}
