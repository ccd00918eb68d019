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
        long longValue = (Long) timestamp;
        DefaultEncoder data = this.data;
        data.timestamp = longValue;
        AssetLoadCallback2 backupRequest = this.backupRequest;
        ResultCallback callback = backupRequest.callback;
        HashMap map = new HashMap<>();
        // Preferences included in the backup
        ArrayList<BackupPreference> list = new ArrayList<>();
        list.add(new BackupPreference(18));
        list.add(new BackupPreference(19));
        list.add(new BackupPreference(5));
        list.add(new BackupPreference(7));
        list.add(new BackupPreference(6));
        list.add(new BackupPreference(22));
        list.add(new BackupPreference(17));
        list.add(new BackupPreference(16));
        list.add(new BackupPreference(24));
        list.add(new BackupPreference(25));
        list.add(new BackupPreference(23));
        list.add(new BackupPreference(1));
        list.add(new BackupPreference(3));
        list.add(new BackupPreference(2));
        list.add(new BackupPreference(21));
        list.add(new BackupPreference(20));
        list.add(new BackupPreference(26));
        list.add(new BackupPreference(12));
        list.add(new BackupPreference(0));
        list.add(new BackupPreference(13));
        list.add(new BackupPreference(28));
        list.add(new BackupPreference(10));
        list.add(new BackupPreference(11));
        list.add(new BackupPreference(8));
        list.add(new BackupPreference(14));
        list.add(new BackupPreference(9));
        list.add(new BackupPreference(15));
        list.add(new BackupPreference(4));
        list.add(new BackupPreference(27));
        int size = list.size();
        for (int i = 0; i < size; i++) {
            BackupPreference preference = list.get(i);
            try {
                Object value = preference.toBackupValue(AppPreferences.get(preference.preference()));
                // Null values are left out, so the settings map holds only preferences that
                // yielded a value.
                if (value != null) {
                    map.put(preference.key(), value);
                }
            } catch (Exception e) {
                AppUtils3.recordException(e);
            }
        }
        data.settings = map;
        // If the settings are empty, nothing is uploaded and the callback gets an
        // EmptyBackupException.
        if (!map.isEmpty()) {
            boolean enabled = backupRequest.enabled;
            BackupMetadata metadata = new BackupMetadata();
            // The version fields are fixed literals and do not change unless edited by hand.
            metadata.appVersionCode = 65;
            metadata.appVersionName = "1.19.2";
            metadata.platform = "android";
            metadata.version = 7;
            metadata.createdAt = System.currentTimeMillis();
            metadata.automatic = enabled;
            metadata.entryCount = data.entries.size();
            metadata.timestamp = data.timestamp;
            metadata.attachmentCount = data.attachments.size();
            // The upload runs on the shared thread pool. The callback receives its result.
            new BackupService.UploadTask(data, metadata, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            callback.onError(new EmptyBackupException());
        }
    }
}
