/*
 * Handles the backup screen's events. Going back returns the primary-colour flag to the caller.
 * Toggling automatic backup rewrites the stored auto-backup flag, swaps the backup reminder's
 * "don't show again" setting and refreshes the toggle on the activity.
 */
package unnamed;

import android.content.Intent;

import com.bradevan.view.activities.backup.BackupActivity;

public final class BackupActivityCallbacks implements BackClickListener, BooleanChangeListener {
    public final BackupActivity activity;

    public BackupActivityCallbacks(BackupActivity backupActivity) {
        this.activity = backupActivity;
    }

    @Override
    public void onBackClick() {
        // The result code -1 is Activity.RESULT_OK, and the extra tells the caller whether the
        // primary colour changed while this screen was open.
        Intent intent = new Intent();
        intent.putExtra("PRIMARY_COLOR_CHANGED", this.activity.primaryColorChanged);
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }

    public void onRetry() {
        // "Log out" of the log-out dialog (BackupClickListener kind 0).
        this.activity.signOut();
    }

    @Override
    public void onEnabledChanged(boolean z) {
        DataSourceCombined dataSourceCombined = (DataSourceCombined) Modules.getInstance(DataSourceCombined.class);
        if (z) {
            SubscriptionTokens subscriptionTokens = (DataSourceCombinedImpl) dataSourceCombined;
            AppPreferences.put(AppPreferences.autoBackupIsOn, Boolean.valueOf(true));
            subscriptionTokens.newToken();
            // Before enabling, the reminder setting is saved into its own slot and then forced to
            // true, which keeps the reminder hidden while automatic backup is on. The else branch
            // puts the saved value back.
            z = ((Boolean) AppPreferences.get2(AppPreferences.backupReminderDontShowAgain)).booleanValue();
            Boolean valueOf = Boolean.valueOf(z);
            AppPreferences.put(AppPreferences.backupReminderDontShowAgainValueBeforeAutomaticBackup, valueOf);
            AppPreferences.put(AppPreferences.backupReminderDontShowAgain, Boolean.valueOf(true));
        } else {
            SubscriptionTokens subscriptionTokens2 = (DataSourceCombinedImpl) dataSourceCombined;
            AppPreferences.put(AppPreferences.autoBackupIsOn, Boolean.valueOf(false));
            subscriptionTokens2.newToken();
            z = ((Boolean) AppPreferences.get2(AppPreferences.backupReminderDontShowAgainValueBeforeAutomaticBackup)).booleanValue();
            Boolean valueOf2 = Boolean.valueOf(z);
            AppPreferences.put(AppPreferences.backupReminderDontShowAgain, valueOf2);
        }
        // This runs last so that the toggle shows the newly stored state.
        this.activity.updateAutoBackupToggle();
    }
}
