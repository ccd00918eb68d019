package unnamed;

import android.content.Context;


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
}
