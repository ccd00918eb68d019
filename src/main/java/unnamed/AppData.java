package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Data the crash reporter works with. Built from the app's ids it describes the app (id, mapping
 * file, build ids, installer, package and version); built from a context it is the settings
 * controller (settings, the task that delivers them, and their cache).
 */
public final class AppData {
    public final Object context;
    public final Object info;
    public final Object collection;
    public final AtomicReference settings = new AtomicReference();
    public final AtomicReference settingsTask = new AtomicReference(new TaskCompletionWrapper());
    public String appId;
    public String mappingFileId;
    public ArrayList buildIds;
    public String installerPackageName;
    public String packageName;
    public String versionCode;
    public String versionName;

    public AppData(String appId, String mappingFileId, ArrayList buildIds, String installerPackageName, String packageName, String versionCode, String versionName, HandlerHolder contextHolder) {
        this.appId = appId;
        this.mappingFileId = mappingFileId;
        this.buildIds = buildIds;
        this.installerPackageName = installerPackageName;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.context = contextHolder;
        this.info = mappingFileId;
        this.collection = null;
    }

    public AppData(Context context, Object appSettings, Object configValueProvider, Object taskDispatcher, Object requestContext, SettingsRequest settingsRequest, Object collectionManager) {
        this.context = context;
        this.info = appSettings;
        this.collection = collectionManager;
    }

    /**
     * The cached settings, or null: behavior 1 takes them only while they have not expired, 3 also
     * takes expired ones.
     */
    public SettingsValue loadSettings(int behavior) {
        SharedPreferences prefs = ((Context) context).getSharedPreferences("com.google.firebase.crashlytics", 0);
        String cached = prefs.getString("settings_json", null);
        if (cached == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(cached);
            SettingsValue value = new SettingsValue(json, json.optLong("expires_at", 0L));
            if (behavior == 1 && value.isExpired(System.currentTimeMillis())) {
                return null;
            }
            return value;
        } catch (JSONException e) {
            return null;
        }
    }
}
