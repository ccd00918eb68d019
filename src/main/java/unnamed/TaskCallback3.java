/*
 * Routes the success and failure results of asynchronous work to a screen, controller or worker,
 * chosen by the type code given at construction. The target is cast inside each branch to the
 * class that code expects. A mismatched type and target therefore fails with ClassCastException
 * when a result arrives, not at construction. Codes 0 to 12 have their own branches in both
 * methods, and every other code falls to the default branch, which treats the target as a
 * SyncAssetsWorker. The result object's class also depends on the code: a Long, File, Boolean,
 * List, Challenge or photo on success, and an Exception, event or message String on failure.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.bradevan.R;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.exceptions.BackupFromNewerAppException;
import com.bradevan.data.exceptions.EmptyBackupException;
import com.bradevan.tasks.backup.SyncAssetsWorker;
import com.bradevan.view.activities.ContactSupportActivity;
import com.bradevan.view.activities.DebugFlagsActivity;
import com.bradevan.view.activities.OnboardingActivity;
import com.bradevan.view.activities.PhotoCropActivity;
import com.bradevan.view.activities.StartNewChallengeActivity;
import com.bradevan.view.activities.backup.RestoreBackupActivity;
import com.bradevan.view.common.Color;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class TaskCallback3 implements ResultCallback {
    /**
     * Selects the branch in onSuccess and onFailure.
     */
    public final int type;
    /**
     * The receiver of the result; its real class is checked only by the casts in each branch.
     */
    public final Object target;

    public TaskCallback3(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                ResultCallback2 resultCallback2 = (ResultCallback2) this.target;
                // Only code 0 allows a null target, and then the result is dropped without notice.
                if (resultCallback2 != null) {
                    resultCallback2.onResult(obj);
                }
                break;
            case 1:
                BaseSignInActivity baseSignInActivity = (BaseSignInActivity) this.target;
                // The stored tokens and avatar are cleared before the loading view is hidden and
                // the logout event is logged.
                baseSignInActivity.idToken = null;
                baseSignInActivity.accessToken = null;
                baseSignInActivity.avatarUri = null;
                baseSignInActivity.dismissLoading();
                AppUtils3.logSimpleEvent("backup_user_logged_out");
                break;
            case 2:
                // The Long is the chosen challenge id. The detail screen opens with source
                // continue_challenge, then the list state is told the challenge was selected. Code
                // 3 does the same with start_over_challenge.
                Long l = (Long) obj;
                MultiComponent multiComponent = (MultiComponent) ((ChallengeDialogAction) this.target).component;
                multiComponent.launchChallengeDetail(l, "continue_challenge", false);
                ((ChallengeListState) multiComponent.state).onChallengeSelected(true, l);
                break;
            case 3:
                Long l2 = (Long) obj;
                MultiComponent multiComponent2 = (MultiComponent) ((ResultCallback4) this.target).owner;
                multiComponent2.launchChallengeDetail(l2, "start_over_challenge", false);
                ((ChallengeListState) multiComponent2.state).onChallengeSelected(true, l2);
                break;
            case 4:
                // Only the first element is forwarded, so an empty list throws
                // IndexOutOfBoundsException before the target is called.
                String strA = (String) ((List) obj).get(0);
                ((ResultCallback) this.target).onSuccess(strA);
                break;
            case 5:
                File file = (File) obj;
                ContactSupportActivity contactSupportActivity = (ContactSupportActivity) this.target;
                // Loading is hidden first. The file is then turned into a shareable Uri and sent
                // as an attachment to the support address with the localized subject.
                contactSupportActivity.setLoadingVisible(false);
                Uri uri = FieldOps.getFileUri(contactSupportActivity, file);
                String[] strArr = {"support@mail.example"};
                String string = contactSupportActivity.getString(R.string.contact_support_mail_subject);
                // From API level 31 the attachment goes out as application/zip; older versions use
                // message/rfc822.
                if (Build.VERSION.SDK_INT >= 31) {
                    Navigation.sendEmail(contactSupportActivity, strArr, string, uri, "application/zip");
                    break;
                } else {
                    Navigation.sendEmail(contactSupportActivity, strArr, string, uri, "message/rfc822");
                    break;
                }
            case 6:
                // Boolean.TRUE.equals treats a null result as "trial NOT possible" instead of
                // failing to unbox it.
                Boolean bool = (Boolean) obj;
                ((ActivityDebugFlagsBinding) ((DebugFlagsActivity) this.target).binding).freeTrial.setDescription("server real - ".concat(Boolean.TRUE.equals(bool) ? "trial possible" : "trial NOT possible"));
                break;
            case 7:
                ((ActionCallback) ((ReportFileStore) this.target).crashlyticsDir).onDone();
                break;
            case 8:
                // A null result opens the purchase wizard with false.
                Boolean bool2 = (Boolean) obj;
                ((OnboardingActivity) this.target).launchPurchaseWizard(Boolean.TRUE.equals(bool2));
                break;
            case 9:
                Photo photo = (Photo) obj;
                Intent intent = new Intent();
                // The cropped photo goes back in the result intent under CROPPED_PHOTO with result
                // code 121, and then the activity finishes.
                intent.putExtra("CROPPED_PHOTO", ParcelUtils.toParcelable(photo));
                PhotoCropActivity photoCropActivity = (PhotoCropActivity) this.target;
                photoCropActivity.setResult(121, intent);
                photoCropActivity.finish();
                break;
            case 10:
                List list = (List) obj;
                MultiComponent multiComponent3 = (MultiComponent) this.target;
                // Without a controller root the photo list is dropped and nothing runs.
                if (((PurchaseAndPhotoController) multiComponent3.root) != null) {
                    // More than one photo only logs a warning; processing continues with the first
                    // photo.
                    if (list.size() > 1) {
                        Logger3.logWarning("More than N photos selected. Should not happen!");
                    }
                    PurchaseAndPhotoController purchaseAndPhotoController = (PurchaseAndPhotoController) multiComponent3.root;
                    // Math.min keeps subList in range: an empty list gives an empty sublist, and
                    // three photos give just the first.
                    List photosToSave = list.subList(0, Math.min(1, list.size()));
                    TaskCallback2 iAsyncCallback = new TaskCallback2(5, purchaseAndPhotoController, photosToSave);
                    // toArray into File[] throws ArrayStoreException if the list holds anything
                    // other than File objects.
                    File[] fileArr = (File[]) photosToSave.toArray(new File[0]);
                    ResultCallback4 importCallback = new ResultCallback4(6, photosToSave, iAsyncCallback, false);
                    ImportTask importTask = new ImportTask(0);
                    importTask.callback = importCallback;
                    // The import runs on the shared AsyncTask thread pool. The same sublist backs
                    // the file array, importCallback and iAsyncCallback.
                    importTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fileArr);
                    break;
                }
                break;
            case 11:
                // The listener's context is the restore activity, and its callback field holds a
                // Color. PRIMARY_COLOR_CHANGED is true when the current color no longer equals
                // that Color.
                RestoreController restoreBackupTask = (RestoreController) this.target;
                ((RestoreBackupActivity) ((EntryResultCallback) restoreBackupTask.listener).context).dismissLoading();
                AppUtils3.logSimpleEvent("backup_restored");
                Intent intent2 = new Intent();
                // WAS_BACKUP_RESTORED is always true on this path, and the result code -1 is
                // Activity.RESULT_OK.
                intent2.putExtra("WAS_BACKUP_RESTORED", true);
                intent2.putExtra("PRIMARY_COLOR_CHANGED", !Color.current().equals((Color) ((EntryResultCallback) restoreBackupTask.listener).callback));
                ((RestoreBackupActivity) ((EntryResultCallback) restoreBackupTask.listener).context).setResult(-1, intent2);
                ((RestoreBackupActivity) ((EntryResultCallback) restoreBackupTask.listener).context).finish();
                // Sync is scheduled after finish, if the restored backup has photos: it downloads
                // them in the background and then counts the photos still missing.
                AssetSyncService assetSyncService = (AssetSyncService) Modules.getInstance(AssetSyncService.class);
                SyncOptions syncRequest = new SyncOptions(1);
                // The request is not user-triggered and only downloads, with upload off.
                syncRequest.triggeredByUser = false;
                syncRequest.upload = false;
                syncRequest.download = true;
                syncRequest.loadAssetsFirst = true;
                syncRequest.checkMissingPhotosAfterwards = true;
                ((AssetSyncScheduler) assetSyncService).scheduleSync(syncRequest);
                break;
            case 12:
                Challenge challenge = (Challenge) obj;
                Intent intent3 = new Intent();
                // The new challenge's id goes back with result code 111, and the start is logged
                // before the activity finishes.
                intent3.putExtra("CHALLENGE_ID", challenge.getId());
                StartNewChallengeActivity startNewChallengeActivity = (StartNewChallengeActivity) this.target;
                startNewChallengeActivity.setResult(111, intent3);
                PredefinedChallenge predefinedChallenge = startNewChallengeActivity.challenge.getKind().getPredefinedChallenge();
                // Locale.ROOT makes the logged name independent of the device language; a
                // challenge that isn't predefined is logged as custom.
                String lowerCase = predefinedChallenge != null ? predefinedChallenge.name().toLowerCase(Locale.ROOT) : "custom";
                Bundle bundle = new Bundle();
                bundle.putString("name", lowerCase);
                String value = "custom";
                int frequency = startNewChallengeActivity.challenge.getFrequency();
                // A frequency equal to highFrequency logs 3, mediumFrequency logs 2, lowFrequency
                // logs 1, and no match stays custom. For example, a medium of 5 and a chosen 5
                // logs 2. If levels tie, high wins. A challenge that isn't predefined logs
                // unknown.
                if (predefinedChallenge != null) {
                    if (predefinedChallenge.highFrequency == frequency) {
                        value = "3";
                    } else if (predefinedChallenge.mediumFrequency == frequency) {
                        value = "2";
                    } else if (predefinedChallenge.lowFrequency == frequency) {
                        value = "1";
                    }
                } else {
                    value = "unknown";
                }
                bundle.putString("value", value);
                bundle.putString("frequency", String.valueOf(startNewChallengeActivity.challenge.getFrequency()));
                bundle.putString("reminders", startNewChallengeActivity.challenge.isReminderEnabled() ? "enabled" : "disabled");
                // The reminder hour is logged only when reminders are enabled; otherwise N/A is
                // logged.
                bundle.putString("time", startNewChallengeActivity.challenge.isReminderEnabled() ? String.valueOf(startNewChallengeActivity.challenge.getReminderTime().getHour()) : "N/A");
                AppUtils3.logBundleEvent(bundle, "challenge_started");
                startNewChallengeActivity.finish();
                break;
            default:
                // Every code outside 0 to 12 lands here. It logs the sync success, then finishes
                // the worker with output data saying whether the foreground notification is
                // visible.
                SyncAssetsWorker syncAssetsWorker = (SyncAssetsWorker) this.target;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                AppUtils3.logSimpleEvent("photos_sync_".concat("finished_success"));
                AppUtils3.logTimedEvent("Sync Assets - ".concat("Finishing with success."));
                linkedHashMap.put("IS_FOREGROUND_NOTIFICATION_VISIBLE", syncAssetsWorker.foregroundNotificationVisible);
                androidx.work.Data outputData = new androidx.work.Data.Builder().putAll(linkedHashMap).build();
                syncAssetsWorker.finishWork(androidx.work.ListenableWorker.Result.success(outputData));
                break;
        }
    }

    @Override
    public final void onFailure(Object obj) {
        switch (this.type) {
            case 0:
                // Code 0 needs an Exception here, unlike the message Strings that several other
                // codes receive.
                AppUtils3.recordException((Exception) obj);
                break;
            case 1:
                EventMessage eventMessage = (EventMessage) obj;
                ((BaseSignInActivity) this.target).dismissLoading();
                AppUtils3.recordNonFatal(eventMessage.exception);
                break;
            case 2:
                // Codes 2 and 3 only log the message and change no screen state.
                Logger3.logWarning((String) obj);
                break;
            case 3:
                Logger3.logWarning((String) obj);
                break;
            case 4:
                String str = (String) obj;
                ResultCallback iAsyncCallback = (ResultCallback) this.target;
                // Code 4 hands the failure message on to the wrapped callback, just as its success
                // path hands on the first list element.
                iAsyncCallback.onFailure(str);
                break;
            case 5:
                ContactSupportActivity contactSupportActivity = (ContactSupportActivity) this.target;
                contactSupportActivity.setLoadingVisible(false);
                // A Toast duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(contactSupportActivity, R.string.unknown_issues_try_again_later, 1).show();
                break;
            // The debug screen shows an error text instead of trial availability.
            case 6:
                ((ActivityDebugFlagsBinding) ((DebugFlagsActivity) this.target).binding).freeTrial.setDescription("server real - error");
                break;
            case 7:
                String str2 = (String) obj;
                ((ActionCallback) ((ReportFileStore) this.target).crashlyticsDir).onFailure(str2);
                break;
            case 8:
                ((OnboardingActivity) this.target).launchPurchaseWizard(false);
                break;
            case 9:
                Logger3.logWarning((String) obj);
                PhotoCropActivity photoCropActivity = (PhotoCropActivity) this.target;
                // Result code 120 goes back with no intent data after the message is logged.
                photoCropActivity.setResult(120);
                photoCropActivity.finish();
                break;
            case 10:
                Exception exc = (Exception) obj;
                PurchaseAndPhotoController purchaseAndPhotoController = (PurchaseAndPhotoController) ((MultiComponent) this.target).root;
                // Without a controller root the exception is dropped.
                if (purchaseAndPhotoController != null) {
                    purchaseAndPhotoController.showErrorDialog(exc);
                    break;
                }
                break;
            case 11:
                Exception exc2 = (Exception) obj;
                EntryResultCallback entryResultCallback = (EntryResultCallback) ((RestoreController) this.target).listener;
                RestoreBackupActivity restoreBackupActivity = (RestoreBackupActivity) entryResultCallback.context;
                RestoreBackupActivity restoreBackupActivity2 = (RestoreBackupActivity) entryResultCallback.context;
                // Loading is dismissed before any error dialog appears.
                restoreBackupActivity2.dismissLoading();
                // A newer-app backup shows the update-required dialog naming the app. An empty
                // backup shows the generic error with no detail and records the exception.
                // Anything else, including a null exc2, shows the generic error with
                // exc2.toString() as detail, or null, and records it as non-fatal.
                if (exc2 instanceof BackupFromNewerAppException) {
                    restoreBackupActivity.showErrorDialog(restoreBackupActivity.getString(R.string.update_better_weight), restoreBackupActivity.getString(R.string.backup_update_required_placeholder, restoreBackupActivity.getString(R.string.app_name_better_weight)));
                    AppUtils3.logSimpleEvent("backup_from_newer_app_restore_attempt");
                } else if (exc2 instanceof EmptyBackupException) {
                    restoreBackupActivity.showErrorDialog(restoreBackupActivity.getString(R.string.backup_restore_error_toast), null);
                    AppUtils3.logSimpleEvent("backup_empty_backup_restore_attempt");
                    AppUtils3.recordException(exc2);
                } else {
                    restoreBackupActivity.showErrorDialog(restoreBackupActivity.getString(R.string.backup_restore_error_toast), exc2 != null ? exc2.toString() : null);
                    AppUtils3.recordNonFatal(exc2);
                }
                break;
            case 12:
                Logger3.logWarning((String) obj);
                StartNewChallengeActivity startNewChallengeActivity = (StartNewChallengeActivity) this.target;
                // Result code 119 goes back with no intent data after the message is logged.
                startNewChallengeActivity.setResult(119);
                startNewChallengeActivity.finish();
                break;
            default:
                ((SyncAssetsWorker) this.target).handleError(obj);
                break;
        }
    }
}
