/*
 * Restores preferences from backup data once the preceding step succeeds. It builds a lookup of
 * the preference keys that the backup's version may contain and converts each stored value back.
 * Depending on that value, it writes or removes the preference. It then applies the preferences
 * editor and reports success to the restorer's completion callback. A failure is passed straight
 * to that same callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackupRestoreCallback implements ResultCallback {
    public final BackupRestorerImpl backupContext;
    public final BackupData prefsSource;

    public BackupRestoreCallback(BackupRestorerImpl context, BackupData data) {
        this.backupContext = context;
        this.prefsSource = data;
    }

    @Override
    public final void onSuccess(Object result) {
        // The backup's version decides which keys are accepted, so an older backup cannot restore
        // keys added later.
        int allVersion = prefsSource.metadata.version;
        Map prefs = prefsSource.settings;

        Map<Object, SettingKey> settingKeys = new HashMap<>();
        List<SettingKey> allPrefs = new ArrayList<>();
        allPrefs.add(new SettingKey(18));
        allPrefs.add(new SettingKey(19));
        allPrefs.add(new SettingKey(5));
        allPrefs.add(new SettingKey(7));
        allPrefs.add(new SettingKey(6));
        allPrefs.add(new SettingKey(22));
        allPrefs.add(new SettingKey(24));
        allPrefs.add(new SettingKey(25));
        allPrefs.add(new SettingKey(23));
        allPrefs.add(new SettingKey(1));
        allPrefs.add(new SettingKey(3));
        allPrefs.add(new SettingKey(2));
        allPrefs.add(new SettingKey(21));
        allPrefs.add(new SettingKey(20));
        allPrefs.add(new SettingKey(26));
        allPrefs.add(new SettingKey(12));
        allPrefs.add(new SettingKey(17));
        allPrefs.add(new SettingKey(16));
        allPrefs.add(new SettingKey(0));
        allPrefs.add(new SettingKey(13));
        allPrefs.add(new SettingKey(28));
        allPrefs.add(new SettingKey(10));
        allPrefs.add(new SettingKey(11));
        allPrefs.add(new SettingKey(8));
        // Later backup versions carry additional preferences.
        if (allVersion >= 3) {
            // For example, a version 4 backup accepts the base keys plus 14, 9 and 15, but not 4
            // or 27; backup entries for those two fall to the error log below.
            allPrefs.add(new SettingKey(14));
        }
        if (allVersion >= 4) {
            allPrefs.add(new SettingKey(9));
            allPrefs.add(new SettingKey(15));
        }
        if (allVersion >= 6) {
            allPrefs.add(new SettingKey(4));
            allPrefs.add(new SettingKey(27));
        }

        // The map is keyed by each key's getKey(); if two keys shared one, the later in the list
        // would win.
        for (SettingKey prefKey : allPrefs) settingKeys.put(prefKey.getKey(), prefKey);

        for (Map.Entry entry : (Set<Map.Entry>) prefs.entrySet()) {
            // Backup entries whose key is not in the map are only logged, never restored.
            SettingKey pref = settingKeys.get(entry.getKey());
            if (pref != null) {
                PrefEntry defaultEntry = pref.getBackupProperty();

                try {
                    Object currentValue = pref.fromStorageValue(entry.getValue());
                    // A null restored value is removed when the default is also null; otherwise
                    // null is stored explicitly so it is not replaced by the non-null default.
                    if (currentValue == null) {
                        if (defaultEntry.value == null) {
                            PreferenceKeys.remove(defaultEntry);
                        } else {
                            PreferenceKeys.put(defaultEntry, null);
                        }
                    } else if (currentValue.equals(defaultEntry.value)) {
                        PreferenceKeys.remove(defaultEntry);
                    } else {
                        PreferenceKeys.put(defaultEntry, currentValue);
                    }
                } catch (Exception e) {
                    AppUtils3.recordException(e);
                }

            } else {
                Logger3.logError("Pref key from backup was not found in the list of all backup prefs. Should not happen!");
            }
        }
        // The restored reminder settings take effect: the reminder alarm is set (or cancelled) anew.
        ((PrefsEditorImpl) Modules.getInstance(PrefsEditor.class)).apply();
        // Completion is reported only after every entry is handled and the editor is applied.
        backupContext.completionCallback.onSuccess(null);
    }

    @Override
    public final void onFailure(Object error) {
        // The error is cast to Exception, so any other type throws ClassCastException here.
        Exception e = (Exception) error;
        backupContext.completionCallback.onFailure(e);
    }
}
