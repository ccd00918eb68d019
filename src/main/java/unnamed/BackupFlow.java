package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bradevan.data.entities.Achievement;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;
import com.bradevan.data.entities.challenges.ChallengeKind;
import com.bradevan.view.activities.backup.BackupActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * A backup made by hand on the backup screen. Once signed in (it is told the Drive client), it
 * reads every table and the backed-up settings off the main thread, serializes them
 * (BackupSerializer.ExportTask) and hands the JSON to TaskCallback2 kind 1, which uploads it to
 * the Drive app-data folder; a failure is shown on the screen.
 */
public final class BackupFlow implements ResultCallback {
    /** How many settings SettingKey knows (kinds 0 to 28). */
    public static final int SETTING_COUNT = 29;

    public final BackupActivity host;

    public BackupFlow(BackupActivity host) {
        this.host = host;
    }

    @Override
    public void onResult(Object driveClient) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                final BackupData data = collect();
                final BackupMetadata metadata = new BackupMetadata();
                metadata.appVersionCode = 65;
                metadata.appVersionName = "1.19.2";
                metadata.createdAt = System.currentTimeMillis();
                metadata.timestamp = metadata.createdAt;
                metadata.automatic = false;
                metadata.entryCount = data.weightEntries.size();
                metadata.attachmentCount = data.assets.size();
                main.post(() -> new BackupSerializer.ExportTask(data, metadata, new TaskCallback2(1, this, driveClient))
                        .execute());
            } catch (Exception e) {
                main.post(() -> onFailure(e));
            }
        }, "manual-backup").start();
    }

    @Override
    public void onFailure(Object error) {
        host.showError(com.bradevan.R.string.backup_cannot_be_created, (Exception) error);
    }

    /** Every table of the database and the settings a backup carries. */
    public static BackupData collect() throws Exception {
        final DatabaseManager db = (DatabaseManager) Modules.getInstance(WeightRepository.class);
        final BackupData data = new BackupData();
        data.weightEntries = db.getAll(WeightEntry.class);
        data.goals = db.getAll(Goal.class);
        data.measurementTypes = db.getAll(MeasurementType.class);
        data.measurementEntries = db.getAll(MeasurementEntry.class);
        data.assets = db.getAll(Asset.class);
        data.photoEntries = db.getAll(PhotoEntry.class);
        data.achievements = db.getAll(Achievement.class);
        data.challengeKinds = db.getAll(ChallengeKind.class);
        data.challenges = db.getAll(Challenge.class);
        data.challengeDays = db.getAll(ChallengeDay.class);
        final Map<String, Object> settings = new HashMap<>();
        for (int kind = 0; kind < SETTING_COUNT; kind++) {
            final SettingKey key = new SettingKey(kind);
            final Object value = key.toStorageValue(AppPreferences.get(key.getBackupProperty()));
            // Settings without a value are left out.
            if (value != null) {
                settings.put(key.getKey(), value);
            }
        }
        data.settings = settings;
        return data;
    }
}
