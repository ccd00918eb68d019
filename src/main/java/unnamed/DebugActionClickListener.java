/*
 * Turns a click on a debug screen into one of eleven demo dialogs or toasts, chosen by the
 * actionId fixed at construction. Each case builds its dialog through AppUtils with fixed sample
 * values and shows it at once. Several cases pass DebugAction(19) as their callback. Cases 0
 * through 9 are explicit, and any other id falls to the default case, which shows the auto-backup
 * dialog.
 */
package unnamed;

import android.widget.Toast;
import android.content.Context;
import android.view.View;

import com.bradevan.R;
import com.bradevan.view.activities.DebugDialogsAndToastsActivity;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Month;

public final class DebugActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value outside 0–9 reaches the default case.
     */
    public final int actionId;
    public final DebugDialogsAndToastsActivity activity;

    public DebugActionClickListener(DebugDialogsAndToastsActivity debugDialogsAndToastsActivity, int i) {
        this.actionId = i;
        this.activity = debugDialogsAndToastsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        DebugDialogsAndToastsActivity debugDialogsAndToastsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = DebugDialogsAndToastsActivity.defaultValue;
                AppUtils.showBackupWarningDialog(debugDialogsAndToastsActivity, new DebugAction(19), new DebugAction(19)).show();
                return;
            case 1:
                int i3 = DebugDialogsAndToastsActivity.defaultValue;
                // Passes a fixed sample timestamp and two fixed numbers so the restore dialog can
                // be previewed without a real backup.
                AppUtils.showRestoreBackupDialog(debugDialogsAndToastsActivity, LocalDateTime.of(LocalDate.of(2020, Month.DECEMBER, 18), LocalTime.of(20, 45)), 200, 850000L, new DebugAction(19)).show();
                return;
            case 2:
                int i4 = DebugDialogsAndToastsActivity.defaultValue;
                // Passes two fixed sample numbers so the smaller-backup dialog can be previewed.
                AppUtils.showRestoreSmallerBackupDialog(debugDialogsAndToastsActivity, 250, 150, new DebugAction(19)).show();
                return;
            case 3:
                int i5 = DebugDialogsAndToastsActivity.defaultValue;
                ResetCallback resetCallback = new ResetCallback(16);
                // Unlike the other cases, this one shows no dialog itself; it calls
                // DataCleaner.resetData with a new ResetCallback.
                DataCleaner.resetData(debugDialogsAndToastsActivity, resetCallback);
                return;
            case 4:
                int i6 = DebugDialogsAndToastsActivity.defaultValue;
                // nextInt(100) returns 0–99, so the shown number is 1–100; e.g. a draw of 41 shows
                // "Random toast #42".
                Toast.makeText(debugDialogsAndToastsActivity, "Random toast #" + (1 + new java.util.Random().nextInt(100)), Toast.LENGTH_SHORT).show();
                return;
            case 5:
                int i7 = DebugDialogsAndToastsActivity.defaultValue;
                InputFieldConfig whatsNew = AppUtils.createBaseDialogBuilder(debugDialogsAndToastsActivity);
                whatsNew.setPositiveText(R.string.ok);
                // Pressing the OK button runs a new DebugAction(20).
                whatsNew.positiveListener = (BannerEventListener) dialog -> new DebugAction(20).run();
                AppUtils.buildCustomDialog(whatsNew, debugDialogsAndToastsActivity, debugDialogsAndToastsActivity.getString(R.string.whats_new),
                        debugDialogsAndToastsActivity.getString(R.string.whats_new_description), R.color.dialog_green, R.drawable.ic_time_machine).show();
                return;
            case 6:
                int i8 = DebugDialogsAndToastsActivity.defaultValue;
                InputFieldConfig rating = AppUtils.createBaseDialogBuilder(debugDialogsAndToastsActivity);
                rating.setPositiveText(R.string.rate_app);
                rating.setNegativeText(R.string.not_now);
                rating.positiveListener = (BannerEventListener) dialog -> debugDialogsAndToastsActivity.startActivity(new android.content.Intent(
                        android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + debugDialogsAndToastsActivity.getPackageName())));
                AppUtils.buildCustomDialog(rating, debugDialogsAndToastsActivity, debugDialogsAndToastsActivity.getString(R.string.rate_app_title),
                        debugDialogsAndToastsActivity.getString(R.string.rate_app_description), R.color.dialog_yellow, R.drawable.ic_time_machine).show();
                return;
            case 7:
                int i9 = DebugDialogsAndToastsActivity.defaultValue;
                // Uses the listener's stored activity as the context, which is the same object
                // held in debugDialogsAndToastsActivity.
                Context context = this.activity;
                String string = context.getString(R.string.error_occurred_check_connectivity_and_try_again_later);
                DialogBuilder dialogBuilder = AppUtils.createDialogBuilder(context);
                dialogBuilder.setButtonText(R.string.ok);
                AppUtils.buildMessageDialog(dialogBuilder, context, string, "some custom description", R.color.dialog_red, 2131231490).show();
                return;
            case 8:
                int i10 = DebugDialogsAndToastsActivity.defaultValue;
                AppUtils.showDriveFullDialog(debugDialogsAndToastsActivity).show();
                return;
            case 9:
                int i11 = DebugDialogsAndToastsActivity.defaultValue;
                AppUtils.showLogOutDialog(debugDialogsAndToastsActivity, new DebugAction(19)).show();
                return;
            default:
                int i12 = DebugDialogsAndToastsActivity.defaultValue;
                // Shows the enable-auto-backup dialog for every actionId not matched above.
                AppUtils.showEnableAutoBackupDialog(debugDialogsAndToastsActivity, new DebugAction(19)).show();
                return;
        }
    }
}
