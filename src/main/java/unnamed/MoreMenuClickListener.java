/*
 * Click handler for the entries of a menu screen. Each listener holds a fragment and an integer
 * action code, and onClick dispatches on that code. Depending on the code, it opens a screen,
 * opens one for a result through one of the fragment's launchers, shares a store link, or starts a
 * CSV export. Most branches also log a named event. Codes 0 and 12 share a branch, as do 14 and
 * 17, and every code outside 0 to 17 opens the entries list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.AboutActivity;
import com.bradevan.view.activities.AchievementsListActivity;
import com.bradevan.view.activities.ColorModeActivity;
import com.bradevan.view.activities.EntriesListActivity;
import com.bradevan.view.activities.MoreGreatAppsActivity;
import com.bradevan.view.activities.PinLockSetupActivity;
import com.bradevan.view.activities.ProfileActivity;
import com.bradevan.view.activities.RemindersActivity;
import com.bradevan.view.activities.SettingsActivity;
import com.bradevan.view.activities.UnitsActivity;
import com.bradevan.view.activities.WeightGoalSetupActivity;
import com.bradevan.view.activities.WidgetPinningActivity;
import com.bradevan.view.activities.backup.BackupActivity;
import com.bradevan.view.common.ColorMode;

public final class MoreMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 0 to 17 each have a case, and anything else falls to
     * the default.
     */
    public final int action;
    public final MoreFragment fragment;

    public MoreMenuClickListener(MoreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        MoreFragment moreFragment2 = this.fragment;
        // requireContext and requireActivity throw IllegalStateException when the fragment is not
        // attached, so clicks must arrive while it is attached.
        switch (i) {
            case 0:
            // Both codes open the color picker, and this is the only branch that logs no event.
            case 12:
                moreFragment2.openColorPicker();
                break;
            case 1:
                // Started through notificationLauncher instead of startActivity, so whatever
                // callback that launcher registered receives the backup screen's result.
                moreFragment2.notificationLauncher.launch(new Intent(moreFragment2.requireContext(), BackupActivity.class));
                EventLogger.logSimpleEvent("more_backup_and_restore_clicked");
                break;
            case 2:
                moreFragment2.startActivity(new Intent(moreFragment2.requireContext(), WidgetPinningActivity.class));
                EventLogger.logSimpleEvent("more_widgets_clicked");
                break;
            case 3:
                String string = moreFragment2.getString(R.string.tell_your_friends_title);
                // The link is built from the running app's package name; for example, package
                // com.example gives a link ending in id=com.example.
                String str = "http://play.google.com/store/apps/details?id=" + moreFragment2.requireContext().getPackageName();
                Object[] args = new Object[1];
                args[0] = str;
                // The store link is the sole format argument of the share body string.
                String string2 = moreFragment2.getResources().getString(R.string.tell_your_friends_body_better_weight, args);
                String string3 = moreFragment2.getString(R.string.tell_your_friends);

                Context context = moreFragment2.requireContext();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", string);
                intent.putExtra("android.intent.extra.TEXT", string2);
                // A chooser lets the user pick the app that receives the plain-text subject and
                // body.
                context.startActivity(Intent.createChooser(intent, string3));
                EventLogger.logSimpleEvent("more_tell_your_friends_clicked");
                break;
            case 4:
                moreFragment2.startActivity(new Intent(moreFragment2.requireContext(), MoreGreatAppsActivity.class));
                EventLogger.logSimpleEvent("more_more_great_apps_clicked");
                break;
            case 5:
                moreFragment2.startActivity(new Intent(moreFragment2.requireContext(), AboutActivity.class));
                EventLogger.logSimpleEvent("more_about_clicked");
                break;
            case 6:
                AppHelpers.startStatusScreen(moreFragment2.requireContext(), true);
                EventLogger.logSimpleEvent("more_version_clicked");
                break;
            case 7:
                // The event is logged before the export check, so a rejected second attempt is
                // logged too.
                EventLogger.logSimpleEvent("more_csv_export_clicked");
                // The fragment's syncStatusSource must be a CsvExporter2, or this cast throws
                // ClassCastException.
                CsvExporter2 exporter = (CsvExporter2) moreFragment2.syncStatusSource;
                Context ctx = moreFragment2.requireActivity();
                // The exporting flag is set before loading starts, so a second click during a
                // running export reports an error instead of starting another one.
                if (!exporter.exporting) {
                    exporter.exporting = true;
                    ((AssetDataRepository) ((WeightStore) Modules.getInstance(StoreModule.class)).getRepository()).loadByClass(WeightEntry.class, new CsvExportCallback(exporter, ctx));
                } else {
                    exporter.notifyError(
                            new Exception("CSV export is already in progress. Should not happen!")
                    );
                }
                // The progress display is refreshed in both outcomes, after the exporting flag may
                // have changed.
                moreFragment2.updateProgress();
                break;
            case 8:
                // The weight goal screen is opened through importLauncher, so that launcher's
                // callback receives its result.
                moreFragment2.importLauncher.launch(new Intent(moreFragment2.requireActivity(), WeightGoalSetupActivity.class));
                EventLogger.logSimpleEvent("more_weight_goal_clicked");
                break;
            case 9:
                moreFragment2.startActivity(new Intent(moreFragment2.requireActivity(), ProfileActivity.class));
                EventLogger.logSimpleEvent("more_profile_clicked");
                break;
            case 10:
                moreFragment2.startActivity(new Intent(moreFragment2.requireActivity(), AchievementsListActivity.class));
                EventLogger.logSimpleEvent("more_achievements_clicked");
                break;
            case 11:
                Intent intent3 = new Intent(moreFragment2.requireContext(), ColorModeActivity.class);
                // The current system color mode is passed as COLOR_MODE_ORIGINAL, so the opened
                // screen knows which mode it started from.
                intent3.putExtra("COLOR_MODE_ORIGINAL", ColorMode.fromSystemSetting());
                // The color mode screen's result is delivered to the callback of backupLauncher.
                moreFragment2.backupLauncher.launch(intent3);
                EventLogger.logSimpleEvent("more_color_mode_clicked");
                break;
            case 13:
                moreFragment2.startActivity(new Intent(moreFragment2.requireActivity(), UnitsActivity.class));
                EventLogger.logSimpleEvent("more_units_clicked");
                break;
            case 14:
            case 17:
                moreFragment2.startActivity(new Intent(moreFragment2.requireActivity(), PinLockSetupActivity.class));
                EventLogger.logSimpleEvent("more_pin_lock_clicked");
                break;
            case 15:
                // The settings screen's result is delivered to the callback of exportLauncher.
                moreFragment2.exportLauncher.launch(new Intent(moreFragment2.requireActivity(), SettingsActivity.class));
                EventLogger.logSimpleEvent("more_settings_clicked");
                break;
            case 16:
                moreFragment2.startActivity(new Intent(moreFragment2.requireContext(), RemindersActivity.class));
                EventLogger.logSimpleEvent("more_reminders_clicked");
                break;
            // Reached for negative codes and for codes of 18 or above.
            default:
                moreFragment2.startActivity(new Intent(moreFragment2.requireActivity(), EntriesListActivity.class));
                EventLogger.logSimpleEvent("more_entries_clicked");
                break;
        }
    }
}
