/*
 * Implements the steps of a prompt sequence run by WhatsNewPresenter. Each evaluate call decides
 * from stored preferences and elapsed time whether its prompt applies, shows the prompt if so, and
 * reports whether it did. Kind 0 is the missing-photos notice, kind 1 a backup reminder, kind 2 an
 * auto-backup suggestion and kind 4 the widget pinning prompt. Kind 3 and any unlisted kind move
 * the presenter to the next step and report false. update serves the kind-7 instance that kind 4
 * creates, and opens the pinning screen.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.bradevan.R;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.activities.WidgetPinningActivity;

/**
 * One startup dialog step per kind. Kind 5 hands the callback on inside a ResultCallback4; every
 * other kind reports through the callback directly or through the presenter's show.
 */
public final class WidgetPinPromptAction implements Updater, QueueItem.Condition {
    public final int kind;
    public final WhatsNewPresenter owner;

    public WidgetPinPromptAction(WhatsNewPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // unnamed.QueueItem.Condition
    public void evaluate(ResultCallback2 callback) {
        WhatsNewPresenter coordinator = this.owner;
        InputFieldHolder dialog = null;
        boolean shown = false;
        switch (this.kind) {
            case 0: {
                BaseActivity home = coordinator.componentHost;
                // A stored count of -1 means no notice is pending. Any other count is reset to -1
                // before the dialog is built, so each stored count produces one notice.
                int restorePhotoCount = ((Integer) AppPreferences.get2(AppPreferences.missingPhotosDialogNumber)).intValue();
                if (-1 != restorePhotoCount) {
                    ((AssetSyncScheduler) Modules.getInstance(AssetSyncService.class)).getClass();
                    AppPreferences.put(AppPreferences.missingPhotosDialogNumber, -1);
                    DialogBuilder createBaseDialogBuilder = AppUtils.createBaseDialogBuilder(home);
                    createBaseDialogBuilder.setPrimaryText(R.string.close);
                    createBaseDialogBuilder.setSecondaryText(R.string.learn_more);
                    createBaseDialogBuilder.secondaryAction = new ActivityAction(9, home);
                    // The count is placed in the title text as its parameter. For example, a
                    // stored count of 3 gives a title built from "3".
                    dialog = AppUtils.buildCustomDialog(createBaseDialogBuilder, home, home.getString(R.string.missing_photos_with_param, new Object[]{String.valueOf(restorePhotoCount)}), home.getString(R.string.we_were_not_able_to_restore_all_photos), R.color.dialog_blue, 2131231492);
                }
                // dialog stays null when nothing is pending; show receives it together with the
                // callback in both cases.
                coordinator.show(dialog, callback);
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) coordinator.componentHost;
                int ignored = MainActivity.DEFAULT_VALUE;
                DialogHolder reminderHolder = mainActivity.dialogHolder;
                // Nothing is shown when there is no dialog holder or when the don't-show-again
                // preference is set.
                if (reminderHolder != null && (!((Boolean) AppPreferences.get2(AppPreferences.backupReminderDontShowAgain)).booleanValue())) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastShownTime = ((Long) AppPreferences.get2(AppPreferences.backupReminderLastShownTime)).longValue();
                    // The first run only records the current time as the starting point and shows
                    // nothing. The reminder can therefore appear a week later at the earliest.
                    if (lastShownTime == -1) {
                        AppPreferences.put(AppPreferences.backupReminderLastShownTime, currentTimeMillis);
                    } else {
                        long elapsed = currentTimeMillis - lastShownTime;
                        // one week in milliseconds
                        if (elapsed > 604800000L) {
                            long lastBackupTime = ((Long) AppPreferences.get2(AppPreferences.lastUploadedBackupTime)).longValue();
                            // Both gaps must exceed 604800000 ms. For example, a last reminder 8
                            // days ago with a last backup 10 days ago passes, but a backup 3 days
                            // ago does not. A backup time of -1, meaning none recorded, always
                            // passes.
                            if (lastBackupTime == -1 || currentTimeMillis - lastBackupTime > 604800000L) {
                                ((EntryServiceImpl) Modules.getInstance(EntryService.class)).getClass();
                                // The reminder also needs an entry created after the last backup.
                                // With lastBackupTime at -1, any recorded entry time qualifies.
                                if (((Long) AppPreferences.get2(AppPreferences.lastEntryCreationTime)).longValue() > lastBackupTime) {
                                    // The show time is written before the dialog opens, so the
                                    // next check measures its week from this moment.
                                    AppPreferences.put(AppPreferences.backupReminderLastShownTime, System.currentTimeMillis());
                                    InputFieldHolder createAlertDialog = AppUtils.showBackupWarningDialog(mainActivity, new CompositeTask(1, reminderHolder, mainActivity)::runMenuAction, new MultiActionHandler2(7, reminderHolder)::onDismiss);
                                    reminderHolder.dialog = createAlertDialog::dismiss;
                                    createAlertDialog.show();
                                    shown = true;
                                }
                            }
                        }
                    }
                }
                // The result is true only when the reminder dialog was actually shown; every early
                // exit reports false.
                callback.onResult(Boolean.valueOf(shown));
                return;
            }
            case 2: {
                DataSourceCombinedImpl backupPrompts = (DataSourceCombinedImpl) Modules.getInstance(DataSourceCombined.class);
                BaseActivity activity = coordinator.componentHost;
                backupPrompts.getClass();
                // Once the suggestion is marked done, it is skipped for good.
                if (!((Boolean) AppPreferences.get2(AppPreferences.autoBackupSuggestionDone)).booleanValue()) {
                    ((EntryServiceImpl) Modules.getInstance(EntryService.class)).getClass();
                    // Three conditions are required: at least one recorded entry (a time other
                    // than -1), a signed-in account, and auto backup still off.
                    if (((Long) AppPreferences.get2(AppPreferences.lastEntryCreationTime)).longValue() != -1 && ((Account2) Modules.getInstance(AccountService.class)).isSignedIn() && !((Boolean) AppPreferences.get2(AppPreferences.autoBackupIsOn)).booleanValue()) {
                        long now = System.currentTimeMillis();
                        long lastSuggestionTime = ((Long) AppPreferences.get2(AppPreferences.autoBackupSuggestionLastShownTime)).longValue();
                        // On the first qualifying run, the time is recorded and the suggestion is
                        // shown at once. Within a week of that, nothing is shown. After a week it
                        // is shown again and marked done, so it appears at most twice.
                        if (lastSuggestionTime == -1) {
                            AppPreferences.put(AppPreferences.autoBackupSuggestionLastShownTime, now);
                        } else if (now - lastSuggestionTime <= 604800000L) {
                            // dialog is still null at this point, so show receives nothing to
                            // display.
                            coordinator.show(dialog, callback);
                            return;
                        } else {
                            AppPreferences.put(AppPreferences.autoBackupSuggestionDone, true);
                            AppPreferences.put(AppPreferences.autoBackupSuggestionLastShownTime, now);
                        }
                        Analytics.logSimpleEvent("backup_auto_suggestion_showed");
                        dialog = AppUtils.showEnableAutoBackupDialog(activity, new ActivityAction(11, activity));
                    }
                }
                coordinator.show(dialog, callback);
                return;
            }
            case 3:
                // This works the same as the default branch: it moves to the next step and reports
                // that nothing was shown here.
                coordinator.showNext();
                callback.onResult(Boolean.FALSE);
                return;
            case 4: {
                WidgetRefresher widgetManager = (WidgetRefresher) Modules.getInstance(WidgetRefreshModule.class);
                Context context = coordinator.context;
                // This kind-7 instance is passed to DataCleaner.resetData below; its update method
                // opens the pinning activity.
                WidgetPinPromptAction onSuccess = new WidgetPinPromptAction(coordinator, 7);
                widgetManager.getClass();
                // The presence of the key ends the check, not its value. After either true or
                // false has been stored, the prompt is never offered again.
                if (AppPreferences.getPreferences().contains(AppPreferences.hasWidgetPushDialogAlreadyBeenShown.key)) {
                    callback.onResult(Boolean.FALSE);
                    return;
                }
                // offered only once at least a week (168 hours) has passed since install
                if ((System.currentTimeMillis() - ((Long) AppPreferences.get2(AppPreferences.appInstallTime)).longValue()) / 3600000 >= 168) {
                    // The prompt needs launcher support for pin requests and no widget already
                    // placed. If either fails, false is stored, and the key check above then
                    // blocks later prompts.
                    if (((AppWidgetManager) context.getSystemService("appwidget")).isRequestPinAppWidgetSupported() && ((WidgetRefresher) Modules.getInstance(EventBus.class)).getWidgetCount() == 0) {
                        DataCleaner.resetData(context, onSuccess);
                        AppPreferences.put(AppPreferences.hasWidgetPushDialogAlreadyBeenShown, true);
                        Analytics.logSimpleEvent("widget_push_dialog_shown");
                        shown = true;
                    } else {
                        AppPreferences.put(AppPreferences.hasWidgetPushDialogAlreadyBeenShown, false);
                    }
                    callback.onResult(Boolean.valueOf(shown));
                } else {
                    callback.onResult(Boolean.FALSE);
                }
                return;
            }
            case 5: {
                ProgressRepository promptProvider = (ProgressRepository) Modules.getInstance(ProgressRepository.class);
                ResultCallback4 chainedCallback = new ResultCallback4(17, coordinator, callback);
                promptProvider.getClass();
                // evaluate returns without calling the callback itself; the callback is passed on
                // only inside the chained ResultCallback4.
                promptProvider.loadProgress(new ResultDispatcher(13, chainedCallback));
                return;
            }
            default:
                coordinator.showNext();
                callback.onResult(Boolean.FALSE);
                return;
        }
    }

    @Override // unnamed.Updater
    public void update() {
        Context context = this.owner.context;
        int ignored = MainActivity.DEFAULT_VALUE;
        // Pin support is checked again at launch time. When it is unsupported, the case is
        // reported through Logger3 and no activity is started.
        if (((AppWidgetManager) context.getSystemService("appwidget")).isRequestPinAppWidgetSupported()) {
            context.startActivity(new Intent(context, WidgetPinningActivity.class));
            return;
        }
        Logger3.report("Widget pinning is not supported. Should not happen!");
    }
}
