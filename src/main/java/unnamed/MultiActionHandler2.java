/*
 * Turns callbacks from screens, dialogs, Gson and WorkManager into actions on one target object.
 * Each instance pairs a kind number with that target, and most methods cast the target to the one
 * type they expect. Methods that serve several uses branch on kind. The largest method,
 * onWorkInfoChanged, reduces a list of WorkManager states and progress into a new
 * BackupRestoreTask on an AssetSyncScheduler, compares it with the previous one to start follow-up
 * work, then stores it and notifies observers. Gson calls createInstance to build objects, either
 * through a no-args constructor or without running any constructor.
 */
package unnamed;

import androidx.work.WorkInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import com.bradevan.R;
import com.bradevan.data.entities.BmiMode;
import com.bradevan.tasks.backup.DownloadAssetsFromCloudWorker;
import com.bradevan.tasks.backup.SyncAssetsWorker;
import com.bradevan.tasks.backup.UploadAssetsToCloudWorker;
import com.bradevan.view.activities.AboutActivity;
import com.bradevan.view.activities.AttributionsActivity;
import com.bradevan.view.activities.ChallengesActivity;
import com.bradevan.view.activities.CompletedChallengesActivity;
import com.bradevan.view.activities.ContactSupportActivity;
import com.bradevan.view.activities.StartNewChallengeActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.time.LocalTime;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class MultiActionHandler2 implements ValueCallback, ResultCallback9, Observer, BmiModeListener, Transformer3, ViewBindingFactory, BooleanCallback, CloseAction, DismissAction, InstanceFactory, DelayedScheduler, FocusListener, CheckListener, ChallengeListener, BackClickListener, ResultCallback2 {
   /**
    * Picks the branch in methods that switch on it; methods without a switch ignore it. A kind
    * paired with the wrong target type fails with ClassCastException at the first cast.
    */
   public final int kind;
   /**
    * Must be of the runtime type that the called method, and for switching methods the kind, casts
    * it to.
    */
   public final Object target;

   public MultiActionHandler2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object apply(Object o1) {
      // Turns a picked number into a picker row: the label comes from PurchaseIdUtil for the
      // picker's context, and all other fields are zero, so rows differ only in value and label.
      // For example, 3 gives a row with value 3 and its label.
      DifficultyPicker difficultyPicker = (DifficultyPicker)target;
      Integer intValue = (Integer)o1;
      Context context = difficultyPicker.requireContext();
      String label = PurchaseIdUtil.getLabel(intValue, context);
      PickerItem decision = new PickerItem();
      decision.type = 0;
      decision.value = intValue;
      decision.label = label;
      decision.iconRes = 0;
      decision.textColor = 0;
      decision.backgroundColor = 0;
      decision.badgeCount = 0;
      decision.position = 0;
      return decision;
   }

   @Override
   public void setEnabledState(boolean enabled) {
      ChallengeCardHolder challengeCardHolder = (ChallengeCardHolder)target;
      ((ChallengeCardListener)challengeCardHolder.clickListener).onStateChanged(enabled, ((ChallengeRow)challengeCardHolder.item).challenge);
      DimensionUtils.updateDimensions(((ChallengeCardBinding)challengeCardHolder.binding).checkView);
   }

   /** Kind 13: the check view of a ChallengeCardHolder. */
   @Override
   public void onCheckedChanged(boolean checked) {
      setEnabledState(checked);
   }

   /** The header's back arrow: the same as closeScreen. */
   @Override
   public void onBackClick() {
      closeScreen();
   }

   @Override
   public void onResult2(boolean hasFocus) {
      ChallengePresenter challengePresenter = (ChallengePresenter)target;
      // Focus is cleared only on the false (focus lost) call; gaining focus changes nothing.
      if (!hasFocus) {
         ((ChallengeLevelPickerBinding)challengePresenter.binding).levelInput.clearFocus();
      }
   }

   @Override
   public void closeScreen() {
      // Kinds 0 and 6 finish their activity, 19 and 25 navigate back, and 24 dismiss the host's
      // dialog. Every other kind is treated as ContactSupportActivity, so an unlisted kind with
      // another target fails on the cast.
      switch (kind) {
         case 0:
            ((AboutActivity)target).finish();
            break;
         case 6:
            ((AttributionsActivity)target).finish();
            break;
         case 19:
            ((ChallengesActivity)target).navigateBack();
            break;
         case 24:
            ((ChallengeDialogHost)target).dialog.dismiss();
            break;
         case 25:
            ((CompletedChallengesActivity)target).navigateBack();
            break;
         default:
            ((ContactSupportActivity)target).navigateBack();
      }
   }

   @Override
   public void onBmiModeChanged(BmiMode bmiMode) {
      // Logs the mode, stores its code, tells the settings service, then renews the presenter's
      // token, in that order, so the change is saved before the tab redraws.
      BmiPresenter bmiPresenter = (BmiPresenter) ((BmiFragment) ((BmiHost) target).host).presenter;
      // Throws NullPointerException here if the fragment has no presenter, before anything is
      // logged or stored.
      bmiPresenter.getClass();
      Bundle bundle = new Bundle();
      // Locale.ROOT keeps the lowercased name the same on every device locale, for example under
      // Turkish casing rules for I.
      bundle.putString("value", bmiMode.name().toLowerCase(Locale.ROOT));
      AppUtils3.logBundleEvent(bundle, "bmi_mode_changed");
      SettingsServiceImpl settingsService = (SettingsServiceImpl) Modules.getInstance(SettingsService.class);
      settingsService.getClass();
      AppPreferences.put(AppPreferences.bmiMode, bmiMode.modeCode);
      settingsService.notifyChanged();
      // The BMI tab observes its presenter and redraws the rows in the new mode.
      bmiPresenter.newToken();
   }

   @Override
   public RecyclerItemHolder inflate(LayoutInflater inflater) {
      ChallengesListView view = (ChallengesListView)target;

      // Inflated with the card as parent for layout params but not attached; the holder is
      // returned with an unattached view.
      ChallengeCardBinding card = ChallengeCardBinding.bind(
         inflater.inflate(R.layout.list_item_challenges_challenge, view.binding.card, false)
      );
      boolean isNightMode = view.tintCards;
      ChallengeClickHandler damageListener = new ChallengeClickHandler(13, view);
      ChallengeCardViewHolder holder = new ChallengeCardViewHolder(
            card,
            damageListener);

      Context context = card.root.getContext();
      // Night-tinted cards get paper_gray only when the list asks for tinting and night mode is
      // on; otherwise the color is 0.
      int cardColor = isNightMode && ViewUtils.isNightModeEnabled(context) ? context.getColor(R.color.paper_gray) : 0;
      // The card holder is assigned before bindView runs, so code reached from binding already
      // sees holder.cardHolder.
      CardActionHandler innerView = new CardActionHandler(27, holder, damageListener, false);
      holder.cardHolder = new ChallengeCardHolder(innerView, cardColor);
      holder.cardHolder.bindView(card);
      return holder;
   }

   @Override
   public void onDismiss() {
      // Kind 7 records a dismissal of the backup reminder as an event with source CANCEL; every
      // other kind forwards to the options dialog's listener.
      switch (kind) {
         case 7:
            ((DialogHolder)target).getClass();
            Bundle bundle = new Bundle();
            bundle.putString("source", "CANCEL");
            AppUtils3.logBundleEvent(bundle, "backup_reminder_dialog_shown");
            break;
         default:
            ((OptionsDismissListener) ((ChallengeOptionsDialog)target).listener).onDismissed();
      }
   }

   @Override
   public Object createInstance() {
      // Kind 26 holds a no-args Constructor; any other kind holds a Class that Gson's
      // UnsafeAllocator allocates without running a constructor, so fields keep their default
      // values.
      switch (kind) {
         case 26:
            Constructor constructor = (Constructor)target;
            Object instance = null;

            try {
               instance = constructor.newInstance();
            } catch (InstantiationException e) {
               throw new RuntimeException("Failed to invoke constructor '" + GsonReflectionHelper.b(constructor) + "' with no args", e);
            } catch (InvocationTargetException e) {
               // The constructor's own exception, taken from getCause, is passed on rather than
               // the reflection wrapper.
               ErrorUtils.throwRuntime("Failed to invoke constructor '" + GsonReflectionHelper.b(constructor) + "' with no args", e.getCause());
            } catch (IllegalAccessException e) {
               tc6 helper = GsonReflectionHelper.a;
               ErrorUtils.throwRuntime(
                  "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                  e
               );
            }
            return instance;
         default:
            Class type = (Class)target;

            try {
               return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(type);
            } catch (Exception e) {
               throw new RuntimeException(
                  "Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                  e
               );
            }
      }
   }

   @Override
   public void onResult(Object subscriptionData) {
      // Kind 21 receives a picked frequency; any other kind receives a reminder LocalTime.
      switch (kind) {
         case 21:
            ChallengePresenter challengePresenter = (ChallengePresenter)target;
            int frequency = (Integer)subscriptionData;
            if (challengePresenter.data == null) {
               // With no data loaded the pick is only logged and nothing is selected.
               Logger3.logError("Data is null. Should not happen!");
            } else {
               // The event is logged only when the pick differs from the current selection.
               if (((LevelOptions)challengePresenter.data).selectedLevel != frequency) {
                  Bundle b = new Bundle();
                  b.putString("frequency", String.valueOf(frequency));
                  AppUtils3.logBundleEvent(b, "challenge_start_custom_level_picked");
               }

               int clickedLevel = -1;
               int i = 0;

               // Looks for the first level equal to the frequency. With levels {3, 5, 7}, picking
               // 5 gives index 1.
               while (i < ((LevelOptions)challengePresenter.data).levels.length) {
                  if (((LevelOptions)challengePresenter.data).levels[i] == frequency) {
                     clickedLevel = i;
                     break;
                  }

                  i++;
               }

               // A frequency that is not among the levels replaces the first one.
               if (clickedLevel == -1) {
                  ((LevelOptions)challengePresenter.data).levels[0] = frequency;
                  clickedLevel = 0;
               }

               int[] levels = ((LevelOptions)challengePresenter.data).levels;
               LevelOptions ratings = new LevelOptions(levels, levels[clickedLevel]);
               ((LevelPickerListener)challengePresenter.secondHolder).onLevelSelected(levels, clickedLevel);
               challengePresenter.bindRatings(ratings);
            }
            break;
         default:
            AchievementBinder achievementBinder = (AchievementBinder)target;
            LocalTime timeOfDay = (LocalTime)subscriptionData;
            ReminderState current = (ReminderState)achievementBinder.state;
            // Keeps the chosen days and swaps only the time, then copies the new state's time into
            // the activity's challenge and refreshes it.
            achievementBinder.setState(new ReminderState(current.days, timeOfDay));
            StartNewChallengeActivity activity = (StartNewChallengeActivity)achievementBinder.activity;
            LocalTime reminderTime = ((ReminderState)achievementBinder.state).time;
            activity.challenge = activity.challenge.withReminderTime(reminderTime);
            activity.refreshState();
      }
   }

   @Override
   public void accept3(Object result) {
      switch (kind) {
         case 1:
            // Kind 1 handles a result from a started activity.
            Activity activity = (BaseActivity)target;
            ActivityOutcome activityResult = (ActivityOutcome)result;
            int resultCode = activityResult.resultCode;
            // Only codes 111 and 119 are passed back with their data and close this activity; any
            // other code is ignored.
            if (111 == resultCode || 119 == resultCode) {
               activity.setResult(resultCode, activityResult.data);
               activity.finish();
            }
            break;
         case 21:
         case 22:
            // A value picked in a sheet of the start screen: kind 21 the frequency, 22 the reminder time.
            onResult(result);
            break;
         default:
            ApiRequest apiRequest = (ApiRequest)target;
            // Unboxing a null result throws NullPointerException. A grant logs "perm_granted_"
            // followed by the permission name before onGranted runs; a denial logs nothing.
            if ((Boolean)result) {
               AppUtils3.logSimpleEvent("perm_granted_".concat(apiRequest.getPermissionName()));
               apiRequest.onGranted();
            } else {
               apiRequest.onDenied();
            }
      }
   }

   @Override
   public void scheduleDelayed(boolean withDelay, long count) {
      ChallengesFragment challengesFragment = (ChallengesFragment)target;
      // Nothing is posted for a count of zero or less.
      if (count > 0L) {
         long delay;
         if (withDelay) {
            delay = 1000L;
         } else {
            delay = 0L;
         }

         ((ChallengesBinding)challengesFragment.binding).rootView.postDelayed(new RunnableDispatcher(11, challengesFragment), delay);
      }
   }

   @Override
   public void onWorkInfoChanged(Object value) {
      // Status codes: 0 idle, 1 enqueued, 2 sync running, 3 upload running, 4 download running.
      // They are tested in order: no unfinished work, any cancelled, something running, something
      // enqueued. For example, [SUCCEEDED, ENQUEUED] gives 1 and [RUNNING upload, CANCELLED] gives
      // 0.
      AssetSyncScheduler assetSyncScheduler = (AssetSyncScheduler)target;
      List workInfos = (List)value;
      // The previous policy is read before being replaced, so the checks below can spot changes
      // between two calls.
      BackupRestoreTask lastPolicy = assetSyncScheduler.policy;
      androidx.work.NetworkType currentNetwork = AssetSyncScheduler.networkType();
      BackupRestoreTask newPolicy = new BackupRestoreTask();

      boolean hasUnfinishedWork = false;
      // A null list counts as empty and gives status 0.
      if (workInfos != null) {
         for (Object item : workInfos) {
            if (!((WorkInfo)item).getState().isFinished()) {
               hasUnfinishedWork = true;
               break;
            }
         }
      }

      if (!hasUnfinishedWork) {
         newPolicy.status = 0;
      } else {
         boolean cancelled = false;
         if (workInfos != null) {
            for (Object item : workInfos) {
               if (WorkInfo.State.CANCELLED.equals(((WorkInfo)item).getState())) {
                  cancelled = true;
                  break;
               }
            }
         }

         if (cancelled) {
            newPolicy.status = 0;
         } else {
            WorkInfo running = null;
            if (workInfos != null) {
               for (Object item : workInfos) {
                  if (WorkInfo.State.RUNNING.equals(((WorkInfo)item).getState())) {
                     running = (WorkInfo)item;
                     break;
                  }
               }
            }

            if (running != null) {
               java.util.Set tags = running.getTags();
               // Tags are tested in this order, so a running item tagged with both sync and upload
               // reports 2.
               if (tags.contains(SyncAssetsWorker.class.getName())) {
                  newPolicy.status = 2;
               } else if (tags.contains(UploadAssetsToCloudWorker.class.getName())) {
                  newPolicy.status = 3;
               } else if (tags.contains(DownloadAssetsFromCloudWorker.class.getName())) {
                  newPolicy.status = 4;
               } else {
                  Logger3.logError("Undefined running work found. Should not happen!");
                  newPolicy.status = 0;
               }
            } else {
               boolean enqueued = false;
               if (workInfos != null) {
                  for (Object item : workInfos) {
                     if (WorkInfo.State.ENQUEUED.equals(((WorkInfo)item).getState())) {
                        enqueued = true;
                        break;
                     }
                  }
               }

               if (enqueued) {
                  newPolicy.status = 1;
               } else {
                  // Reached when work is unfinished but none is cancelled, running or enqueued,
                  // which among WorkInfo states leaves only BLOCKED.
                  newPolicy.status = 0;

                  // The list is non-null here, since an unfinished item was found in it.
                  for (WorkInfo workInfo : (List<WorkInfo>)workInfos) {
                     // Only the first tag from the set's iterator is logged, and that set's order
                     // is not fixed.
                     AppUtils3.logTimedEvent((workInfo.getTags().isEmpty() ? "Unknown work info" : (String)workInfo.getTags().iterator().next())
                        + " - " + workInfo.getState().name());
                  }

                  AppUtils3.recordException(new Exception("Unknown sync ui status detected!"));
               }
            }
         }
      }

      // Progress is only reported while some work is running.
      if (workInfos != null) {
         boolean anyRunning = false;
         for (Object item : workInfos) {
            if (WorkInfo.State.RUNNING.equals(((WorkInfo)item).getState())) {
               anyRunning = true;
               break;
            }
         }

         if (anyRunning) {
            WorkInfo alreadyUploadedInfo = null;
            for (Object item : workInfos) {
               // Each progress value comes from the first item that reports the key as an Integer,
               // defaulting to 0.
               if (((WorkInfo)item).getProgress().hasKeyWithValueOfType("ASSETS_ALREADY_UPLOADED", Integer.class)) {
                  alreadyUploadedInfo = (WorkInfo)item;
                  break;
               }
            }

            int alreadyUploaded = alreadyUploadedInfo == null ? 0 : alreadyUploadedInfo.getProgress().getInt("ASSETS_ALREADY_UPLOADED", 0);
            WorkInfo toBeUploadedInfo = null;
            for (Object item : workInfos) {
               if (((WorkInfo)item).getProgress().hasKeyWithValueOfType("ASSETS_TO_BE_UPLOADED", Integer.class)) {
                  toBeUploadedInfo = (WorkInfo)item;
                  break;
               }
            }

            int toBeUploaded;
            if (toBeUploadedInfo == null) {
               toBeUploaded = 0;
            } else {
               toBeUploaded = toBeUploadedInfo.getProgress().getInt("ASSETS_TO_BE_UPLOADED", 0);
            }

            // Upload counts win: with 10 to upload and 4 done, only the upload fields are set and
            // download progress is not read.
            if (toBeUploaded != 0) {
               newPolicy.assetsToBeUploaded = toBeUploaded;
               newPolicy.assetsAlreadyUploaded = alreadyUploaded;
            } else {
               WorkInfo alreadyDownloadedInfo = null;
               for (Object item : workInfos) {
                  if (((WorkInfo)item).getProgress().hasKeyWithValueOfType("ASSETS_ALREADY_DOWNLOADED", Integer.class)) {
                     alreadyDownloadedInfo = (WorkInfo)item;
                     break;
                  }
               }

               int alreadyDownloaded = alreadyDownloadedInfo == null ? 0 : alreadyDownloadedInfo.getProgress().getInt("ASSETS_ALREADY_DOWNLOADED", 0);
               WorkInfo toBeDownloadedInfo = null;
               for (Object item : workInfos) {
                  if (((WorkInfo)item).getProgress().hasKeyWithValueOfType("ASSETS_TO_BE_DOWNLOADED", Integer.class)) {
                     toBeDownloadedInfo = (WorkInfo)item;
                     break;
                  }
               }

               int toBeDownloaded;
               if (toBeDownloadedInfo == null) {
                  toBeDownloaded = 0;
               } else {
                  toBeDownloaded = toBeDownloadedInfo.getProgress().getInt("ASSETS_TO_BE_DOWNLOADED", 0);
               }

               if (toBeDownloaded != 0) {
                  newPolicy.assetsToBeDownloaded = toBeDownloaded;
                  newPolicy.assetsAlreadyDownloaded = alreadyDownloaded;
               }
            }
         }
      }

      // Tag flags are true if any item carries the tag, finished items included.
      boolean triggeredByUser = false;
      if (workInfos != null) {
         for (Object item : workInfos) {
            if (((WorkInfo)item).getTags().contains("TRIGGERED_BY_USER")) {
               triggeredByUser = true;
               break;
            }
         }
      }

      newPolicy.triggeredByUser = triggeredByUser;
      boolean checkMissingPhotos = false;
      if (workInfos != null) {
         for (Object item : workInfos) {
            if (((WorkInfo)item).getTags().contains("CHECK_MISSING_PHOTOS_AFTERWARDS")) {
               checkMissingPhotos = true;
               break;
            }
         }
      }

      newPolicy.checkMissingPhotosAfterwards = checkMissingPhotos;
      boolean uploading = false;
      if (workInfos != null) {
         for (Object item : workInfos) {
            if (((WorkInfo)item).getTags().contains(UploadAssetsToCloudWorker.class.getName())) {
               uploading = true;
               break;
            }
         }
      }

      newPolicy.uploading = uploading;
      boolean downloading = false;
      if (workInfos != null) {
         for (Object item : workInfos) {
            if (((WorkInfo)item).getTags().contains(DownloadAssetsFromCloudWorker.class.getName())) {
               downloading = true;
               break;
            }
         }
      }

      newPolicy.downloading = downloading;
      boolean signInRequired = false;
      if (workInfos != null) {
         for (Object item : workInfos) {
            WorkInfo workInfo = (WorkInfo)item;
            // Sign-in is needed only when a failed item's output data sets IS_SIGN_IN_REQUIRED.
            if (WorkInfo.State.FAILED.equals(workInfo.getState()) && workInfo.getOutputData().getBoolean("IS_SIGN_IN_REQUIRED", false)) {
               signInRequired = true;
               break;
            }
         }
      }

      newPolicy.signInRequired = signInRequired;
      boolean stillRunning = false;
      // downloadedAssets starts at 0. Only the first item that is finished and carries the
      // download worker tag sets downloadFinished and the count.
      newPolicy.downloadedAssets = 0;

      if (workInfos != null) {
         for (WorkInfo workInfo : (List<WorkInfo>)workInfos) {
            // Only the first finished item with the download worker tag is used; later ones are
            // ignored.
            if (workInfo.getState().isFinished() && workInfo.getTags().contains(DownloadAssetsFromCloudWorker.class.getName())) {
               newPolicy.downloadFinished = true;
               newPolicy.downloadedAssets = workInfo.getOutputData().getInt("NUMBER_OF_DOWNLOADED_ASSETS", 0);
               break;
            }
         }

         for (Object item : workInfos) {
            if (!((WorkInfo)item).getState().isFinished()) {
               stillRunning = true;
               break;
            }
         }
      }

      newPolicy.networkType = currentNetwork;
      BackupRestoreTask initial = BackupRestoreTask.INITIAL;
      // Assets are reloaded only on the call where a download goes from unfinished to finished
      // with at least one asset. Skipping INITIAL prevents a reload on the first observation,
      // which has no earlier state to compare.
      if (initial != lastPolicy
         && newPolicy.downloadedAssets > 0
         && lastPolicy.downloading
         && newPolicy.downloading
         && !lastPolicy.downloadFinished
         && newPolicy.downloadFinished) {
         ((AssetRepositoryImpl) Modules.getInstance(AssetRepository.class)).notifyChanged();
      }

      if (newPolicy.signInRequired) {
         CloudBackupServiceImpl backupService = (CloudBackupServiceImpl) Modules.getInstance(CloudBackupService.class);
         backupService.getClass();
         // The login reminder is sent only when the preference says the user should be signed in
         // and no account is signed in.
         if ((Boolean)AppPreferences.get2(AppPreferences.shouldUserBeSignedInToGoogleDrive)) {
            GoogleSignInStandIn account = GoogleSignInStandIn.getSignedInAccount(((DriveAuthManager) Modules.getInstance(DriveAuthService.class)).context);

            // The reminder is sent only when no Google account is signed in.
            if (account == null) {
               NotificationHelper.sendLoginReminderNotification(backupService.context);
            }
         }
      }

      // The missing-photos check starts only when every item is finished, the flag was requested,
      // and this is not the first observation.
      if (initial != lastPolicy && !stillRunning && newPolicy.checkMissingPhotosAfterwards) {
         // The query runs on the serial executor, and its result goes to a callback that holds
         // this scheduler.
         PhotoRepository photoRepository = Modules.getInstance(PhotoRepository.class);
         MissingPhotosCallback callback = new MissingPhotosCallback(assetSyncScheduler);
         ((PhotoRepositoryImpl)photoRepository).getClass();
         PhotoDao photoDao = (PhotoDao) PhotoRepository.dao();
         photoDao.getClass();
         AppUtils2.runOnSerialExecutorWithCallback(new PhotoQuery(photoDao, 7), callback);
      }

      // The policy is stored before notifying so observers read the new value; each notification
      // carries the next number from the shared counter.
      assetSyncScheduler.policy = newPolicy;
      assetSyncScheduler.notifyObservers(MainThreadObservable.sequence.incrementAndGet());
   }
}
