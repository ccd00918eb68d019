/*
 * Finishes building a backup once its timestamp arrives. It stores the timestamp on the encoder
 * data and copies a fixed set of preferences into a settings map. If the map is non-empty, it
 * attaches fresh metadata and starts a background export task. If the map is empty, it reports an
 * EmptyBackupException to the request's callback instead. Either way, the request's callback is
 * the single place that receives the export result or the error.
 */
package unnamed;

import android.os.AsyncTask;

import com.bradevan.data.exceptions.EmptyBackupException;

import java.util.ArrayList;
import java.util.HashMap;

public class BackupResultHandler implements ResultCallback2 {
    public final AssetLoadCallback2 backupRequest;
    public final DefaultEncoder data;

    public BackupResultHandler(AssetLoadCallback2 backupRequest, DefaultEncoder backupModelSchema) {
        this.backupRequest = backupRequest;
        this.data = backupModelSchema;
    }

    @Override // unnamed.ResultCallback2
    public final void onResult(Object timestamp) {
        // The result must be a Long; any other type makes this cast throw before anything is
        // stored.
        long longValue = (Long) timestamp;
        DefaultEncoder data = this.data;
        data.timestamp = longValue;
        AssetLoadCallback2 backupRequest = this.backupRequest;
        ResultCallback callback = backupRequest.callback;
        HashMap map = new HashMap<>();
        // Preferences included in the backup
        ArrayList<SettingKey> list = new ArrayList<>();
        list.add(new SettingKey(18));
        list.add(new SettingKey(19));
        list.add(new SettingKey(5));
        list.add(new SettingKey(7));
        list.add(new SettingKey(6));
        list.add(new SettingKey(22));
        list.add(new SettingKey(17));
        list.add(new SettingKey(16));
        list.add(new SettingKey(24));
        list.add(new SettingKey(25));
        list.add(new SettingKey(23));
        list.add(new SettingKey(1));
        list.add(new SettingKey(3));
        list.add(new SettingKey(2));
        list.add(new SettingKey(21));
        list.add(new SettingKey(20));
        list.add(new SettingKey(26));
        list.add(new SettingKey(12));
        list.add(new SettingKey(0));
        list.add(new SettingKey(13));
        list.add(new SettingKey(28));
        list.add(new SettingKey(10));
        list.add(new SettingKey(11));
        list.add(new SettingKey(8));
        list.add(new SettingKey(14));
        list.add(new SettingKey(9));
        list.add(new SettingKey(15));
        list.add(new SettingKey(4));
        list.add(new SettingKey(27));
        // Each preference's stored value is converted for storage. A null result is left out. An
        // exception is recorded and the loop continues, so one bad setting loses only its own
        // entry, not the whole backup.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            SettingKey preference = list.get(i);
            try {
                Object value = preference.toStorageValue(AppPreferences.get(preference.getBackupProperty()));
                if (value != null) {
                    map.put(preference.getKey(), value);
                }
            } catch (Exception e) {
                AppUtils3.recordException(e);
            }
        }
        data.settings = map;
        // The list holds 29 settings. If all of them convert to null or throw, the map stays empty
        // and no export task starts.
        if (!map.isEmpty()) {
            boolean enabled = backupRequest.enabled;
            BackupMetadata metadata = new BackupMetadata();
            metadata.appVersionCode = 65;
            metadata.appVersionName = "1.19.2";
            metadata.platform = "android";
            metadata.version = 7;
            metadata.createdAt = System.currentTimeMillis();
            // Whether the backup counts as automatic comes from the request's enabled flag.
            metadata.automatic = enabled;
            // Entry and attachment counts are read from the same data object the export task
            // serializes, so they describe its contents at this moment.
            metadata.entryCount = data.weightEntries.size();
            metadata.timestamp = data.timestamp;
            metadata.attachmentCount = data.assets.size();
            // The backup is serialized on the shared thread pool; the callback receives the JSON to upload.
            new BackupSerializer.ExportTask(data, metadata, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            callback.onError(new EmptyBackupException());
        }
    }
}
