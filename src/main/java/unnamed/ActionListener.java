/*
 * Routes callbacks from many interfaces through one class: each instance pairs an integer kind
 * with a target object, and each method casts target to the type that its interface, and for three
 * methods its kind, requires. The paths cover purchase-card taps, back navigation, language
 * changes, pace-picker values, list refreshes, photo selection by gallery or camera, and camera,
 * debug-import and onboarding results. State is shared through the targets' fields:
 * onPhotoSelected writes photoType and the capture source before launching, and accept3's camera
 * branch later logs that source. A target that does not match the method called fails with
 * ClassCastException.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.activities.DebugActivity;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.activities.MoreGreatAppsActivity;
import com.bradevan.view.activities.OnboardingActivity;
import com.bradevan.view.activities.PaceByWeeksActivity;
import com.bradevan.view.activities.PhotoCropActivity;
import com.bradevan.view.activities.PhotoFullScreenActivity;
import com.bradevan.view.activities.PinLockSetupActivity;
import com.bradevan.view.activities.plus.PremiumThankYouActivity;
import com.bradevan.view.activities.purchase.PurchaseExpiredActivity;
import com.bradevan.view.activities.purchase.PurchaseOnboardingActivity;
import com.bradevan.view.common.MeasureUnit;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class ActionListener implements VoidCallback, Dismissible, CloseListener, LanguageClickListener, ActivityResultHandler, NumberConsumer, RefreshListener, PhotoSourceListener, Provider2, FloatResultListener, PurchaseClickListener, BackClickListener {

    /**
     * Never null-checked; each method casts it anew, so one instance works only for the methods
     * whose cast its target satisfies.
     */
    public final Object target;
    public final int kind;

    public ActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Forwards the value unchanged to the target's onSuccess.
     */
    @Override
    public void accept2(Object value) {
        ((TaskCallback3) target).onSuccess(value);
    }

    @Override
    public void dismiss() {
        ((Dismissible) target).dismiss();
    }

    /**
     * Kind 27 buys the tapped card at once from the expired-purchase screen; any other kind only
     * reports the selection to the option view's listener.
     */
    @Override
    public void onPurchased(PURCHASE purchase) {

        switch (kind) {
            case 27:
                // The expired-purchase activity is reached in two hops: the controller's listener,
                // then that reference's owner.
                PurchaseExpiredActivity activity = ((PurchaseExpiredActivity) ((ActivityRef) ((ContentController) target).listener).owner);
                PurchasePresenter presenter = (PurchasePresenter) activity.presenter;
                // The purchase is stored before onSelectionChanged so the presenter sees the new
                // card, and startPurchase below reads this same field back.
                presenter.selectedPurchase = purchase;
                presenter.onSelectionChanged();
                Analytics2.logEvent("p_ui_buy_card_clicked");
                MultiActionHandler onResult = new MultiActionHandler(23, activity);
                PurchasePresenter presenter2 = (PurchasePresenter) activity.presenter;
                presenter2.startPurchase(presenter2.selectedPurchase, onResult);
                return;
            default:
                ((PurchaseSelectionListener) ((PurchaseOptionView) target).listener).onPurchaseSelected(purchase);
        }

    }


    /** The header's back arrow of the screen: the same as finishScreen. */
    @Override
    public void onBackClick() {
        finishScreen();
    }

    /**
     * Kinds 17 and 12 and the default call the screen's navigateBack, while kinds 19 and 6 finish
     * the activity directly; any kind not listed is treated as PinLockSetupActivity.
     */
    @Override
    public void finishScreen() {
        switch (kind) {
            case 17:
                ((PhotoCropActivity) target).navigateBack();
                break;
            case 19:
                ((PhotoFullScreenActivity) target).finish();
                break;
            case 6:
                ((MoreGreatAppsActivity) target).finish();
                break;
            case 12:
                ((PaceByWeeksActivity) target).navigateBack();
                break;
            default:
                ((PinLockSetupActivity) target).navigateBack();
        }
    }

    @Override
    public void onLanguageChanged() {

        // The settings callbacks carry the MainActivity that hosts the language dialog;
        // ActivityAction kind 10 is handed to showLanguageSelection along with the event name and
        // true.
        MainActivity activity = ((SettingsCallbacks) target).activity;
        LocaleUtils.showLanguageSelection(activity, "settings_language_changed", true, new ActivityAction(10, activity));
        Analytics2.logEvent("settings_language_clicked");
    }

    /**
     * number must be an Integer. It is clamped to [0, maxAllowed]: with maxAllowed 600, input 900
     * stores 600 and input -5 stores 0; if maxAllowed is below 0 the result is 0.
     */
    @Override
    public void accept(Number number) {

        PacePickerFragment fragment = (PacePickerFragment) target;
        int value = (Integer) number;
        // service and state below are the same fragment.state object.
        PaceState service = fragment.state;
        MeasureUnit unit = fragment.settings.getMeasureUnit();
        PaceState state = (PaceState) fragment.state;
        int upper = Math.min(value,
                CursorUtil.maxAllowed( unit,  state.fromValue,  state.toValue) );
        int clamped = Math.max( 0, upper);
        // Stored before refreshViews so the views show the clamped value; edited is set only after
        // the refresh, so refreshViews runs with the previous flag.
        service.selectedValue = clamped;
        fragment.refreshViews();
        ((PaceState) fragment.state).edited = true;
    }

    /**
     * Reaches the screen's list adapter through the task handler's payload and that payload's
     * owner, then refreshes it.
     */
    @Override
    public void refreshList() {
        ((RefreshableScreen)((OwnerHolder) ((TaskResultHandler)target).payload).owner).listAdapter.refresh();
    }


    @Override
    public Object get() {
        // A new instance on each call; nothing is cached.
        return new ProvidedInstance();
    }


    /**
     * first must be a PhotoType and second a Boolean; the Boolean picks gallery (true) or camera
     * (false or null).
     */
    @Override
    public void onPhotoSelected(Object first, Object second) {

        PhotoPickerController controller = (PhotoPickerController) target;
        PhotoType photoType = (PhotoType) first;
        Boolean fromGallery = (Boolean) second;
        // Boolean.TRUE.equals turns a null flag into false, so null takes the camera path.
        boolean useGallery  = Boolean.TRUE.equals(fromGallery);
        String source = (String)controller.source;
        // Saved on the controller before either branch runs, whether or not the later launch
        // succeeds.
        controller.photoType = photoType;

        // Gallery path: resets the picker's lock binding, records the source on the picker, logs
        // it, then launches a media request on the default tab.
        if (useGallery){
            MultiComponent picker = controller.galleryPicker;
            PickerOption tab = PickerOption.DEFAULT;
            try {
                    ExportBinding lockManager = (ExportBinding) picker.holder;
                    lockManager.reset();
                    picker.state = source;
                    Bundle bundle = new Bundle();
                    bundle.putString("source",  source);
                    Analytics2.logEventWithParams(bundle, "photo_select_clicked");
                    ResultLauncher launcher = (ResultLauncher)  picker.source;
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 33 || sdk >= 30 && SdkExtensionsCompat.getSdkExtension30Version() >= 2) {
                        MediaStore.getPickImagesMaxLimit();
                    }
                    ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    PickMediaRequest request = new PickMediaRequest();
                    request.mediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
                    if (sdk >= 33 || sdk >= 30 && SdkExtensionsCompat.getSdkExtension30Version() >= 2) {
                        MediaStore.getPickImagesMaxLimit();
                    }
                    // Replaces the ImageAndVideo value set above, so the launched request asks for
                    // images only.
                    request.mediaType = imageOnly;
                    request.tab = tab;
                    launcher.launch(request);

            } catch (Exception e) {
                Strings.logError("Simple photo selection is not supported. Should not happen!");
            }


            return;
        }
        else { CameraCapture capture = (CameraCapture)  controller.cameraCapture;
            // Stored on the capture so the capture result branch of accept3 can log the same
            // source.
            capture.source =  source;
            ExportBinding lockManager = (ExportBinding) capture.lockService;
            lockManager.reset();
            Bundle bundle = new Bundle();
            bundle.putString("source", capture.source);
            Analytics2.logEventWithParams(bundle, "photo_capture_clicked");
            // The photo directory is created before launching; the mkdirs result is not checked.
            capture.photoDir.mkdirs();

                try {
                    capture.launcher.launch(capture.outputUri());
                    return;
                } catch (ActivityNotFoundException e) {
                    Analytics2.logError(e);
                    PhotoPickerController callback = capture.controller;
                    if (callback != null) {
                         callback.onError(e);
                    }
                    return;
            }
        }
    }

    @Override
    public void onResult(Object value) {
        // value must be a Float; a null offset leaves the page indicator unchanged.
        PageIndicatorHost host = (PageIndicatorHost) target;
        Float offset = (Float) value;
        if (offset != null) {
            host.pageIndicator.update(offset);
        }

    }

    @Override
    public void accept3(Object value) {
        // Kind 10 handles the onboarding premium screen's result, 13 the camera capture result, 20
        // a debug multi-photo import, 21 a single gallery pick, and any other kind the purchase
        // onboarding result.
        switch (kind) {
            case 10:
                OnboardingActivity activity = (OnboardingActivity) target;
                ActivityOutcome outcome = (ActivityOutcome) value;
                // -1 is Activity.RESULT_OK; any other result code does nothing and the onboarding
                // screen stays open.
                if (-1 == outcome.resultCode) {
                   int subscribed = 0;
                    Intent data = outcome.data;
                    if (data  != null) {
                        // Set to 1 only when the result intent carries HAS_BEEN_SUBSCRIBED as
                        // true; a missing intent leaves 0.
                        subscribed =  data.getBooleanExtra("HAS_BEEN_SUBSCRIBED", false) ? 1 : 0;
                    }

                    ((AchievementCheckTask)((AchievementChecker) (ServiceLocator.get(AchievementChecker.class)))).scheduleIn(5000L);
                    Analytics2.logEvent("onboarding_premium_screen_finished");
                    Intent mainIntent = new Intent(activity, MainActivity.class);
                    // The extra is an absolute time 5000 ms ahead: at currentTimeMillis 1,000,000
                    // it holds 1,005,000.
                    mainIntent.putExtra("TIMESTAMP_TO_ALLOW_OFFER_SCREEN", System.currentTimeMillis() + 5000L);
                    (activity).startActivity(mainIntent);
                    // The thank-you screen is started after MainActivity, so it opens on top of
                    // it.
                    if (subscribed != 0) {
                        ( activity).startActivity(new Intent(activity, PremiumThankYouActivity.class));
                    }

                    ( activity).handler.removeCallbacksAndMessages((Object) null);
                    // Handler messages were removed just before, so none of the activity's pending
                    // callbacks run after it finishes.
                    activity.finish();
                }
                return;

            case 13:
                CameraCapture capture = (CameraCapture) target;
                Boolean captured = (Boolean) value;
                File tempFile = capture.tempFile;
                // A null or false result goes straight to onError(null) on the controller.
                if (Boolean.TRUE.equals(captured)) {
                    if (tempFile.exists() && tempFile.canRead()) {
                        try {
                            File photoDir = capture.photoDir;
                            // The name is the current time formatted by FILE_NAME_FORMAT plus
                            // ".jpg", placed in photoDir.
                            String fileName = CameraCapture.FILE_NAME_FORMAT.format(new Date()) + ".jpg";
                            File photoFile = new File(photoDir, fileName);
                            // renameTo signals failure by returning false, handled in the else
                            // branch; thrown errors go to the catch below.
                            if (tempFile.renameTo(photoFile)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("source", capture.source);
                                Analytics2.logEventWithParams(bundle, "photo_capture_success");
                                PhotoPickerController controller = capture.controller;


                                // Without a controller the photo is still moved but never
                                // processed.
                                if (controller != null) {
                                    ResultCallback onProcessed = new ResultCallback() {
                                        // The checksum of the moved photo names it; the picker adds it to the entry.
                                        @Override
                                        public void onSuccess(Object checksum) {
                                            controller.saveVerifiedFile(photoFile, (String) checksum, true);
                                        }

                                        @Override
                                        public void onFailure(Object error) {
                                            controller.onError(new Exception(String.valueOf(error)));
                                        }
                                    };
                                    // The single photo goes to PhotoFilesTask on the shared thread
                                    // pool; its result passes through TaskResultHandler kind 6 and
                                    // TaskCallback3 kind 4 before reaching onProcessed.
                                    List files = Collections.singletonList(photoFile);
                                    TaskCallback3 taskCallback = new TaskCallback3(4, onProcessed);
                                    File[] fileArray = (File[]) files.toArray(new File[0]);
                                    TaskResultHandler resultHandler = new TaskResultHandler(6, files, taskCallback, false);
                                    PhotoFilesTask task = new PhotoFilesTask(0);
                                    task.callback = resultHandler;
                                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fileArray);

                                }
                            } else {
                                Exception error = new Exception("Photo capture file was not renamed!");
                                PhotoPickerController controller = capture.controller;
                                if (controller != null) {
                                    controller.onError(error);
                                }
                            } } catch (Throwable e) {
                            Exception error = new Exception("Photo capture file cannot be renamed!");
                            PhotoPickerController controller = capture.controller;
                            if (controller != null) {
                                controller.onError(error);
                            }
                        }
                    } else {
                        Exception error = new Exception("Photo capture file is not existing or readable!");
                        PhotoPickerController controller = capture.controller;
                        if (controller != null) {
                            controller.onError(error);
                        }
                    }
                } else {
                    // A capture that did not succeed is reported with a null exception.
                    PhotoPickerController controller = capture.controller;
                    if (controller != null) {
                        controller.onError((Exception)null);
                    }
                }
                return;

            case 20:
                // Resolves each picked uri's display name to a target file in tempDir, then copies
                // all uris in one task.
                DebugPhotoImport importer = (DebugPhotoImport)  target;
                List uris = (List) value;
                File targetDir = importer.tempDir;
                Context context = (DebugActivity) importer.activity;
                if (uris != null) {
                    ArrayList copies = new ArrayList<>();
                    for (int index = 0; index < uris.size(); index++) {

                        Uri uri = (Uri) uris.get(index);
                        // Queries every column of the uri; a null or empty cursor is logged and
                        // that uri gets no target file.
                        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);

                            if(cursor != null) {
                                if(cursor.moveToFirst()) {
                                    // new File(...).getName() keeps only the last path segment of
                                    // the display name, and ".." is rejected below, so each target
                                    // lies directly in tempDir.
                                    String displayName = new File(cursor.getString(cursor.getColumnIndex("_display_name"))).getName();
                                    cursor.close();
                                    // Created again for each resolved uri; the mkdirs result is
                                    // not checked.
                                    targetDir.mkdirs();
                                    if (!"..".equals(displayName)) {
                                        copies.add(new File(targetDir, displayName));
                                    } } else {
                                    cursor.close();
                                    Analytics2.logError(new Throwable("Photo select cursor item not found!"));}

                            } else{
                                Analytics2.logError(new Throwable("Photo select cursor is null!"));
                            }
                    }

                    // Copying runs only if every uri produced a target: with three uris and one
                    // null cursor, copies has two entries, nothing is copied and the backup
                    // callback gets an empty list. Equal sizes also keep copies aligned with uris
                    // by index, as the task receives both in the same order.
                    if(copies.size() == uris.size()) {
                        TaskResultHandler copyHandler = new TaskResultHandler(15, importer, copies);
                        UriCopyTask copyTask = new UriCopyTask(4);
                        copyTask.context =  context;
                        copyTask.targetFiles =  copies;
                        copyTask.callback =  copyHandler;
                        copyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Uri[]) uris.toArray(new Uri[0]));
                    } else {
                        Analytics2.logError(new Throwable("Photo select copying error!"));
                        FileRequest backupSource = importer.backupSource;
                        if(backupSource != null) {
                            // The file request's session callback gets an empty list only when a
                            // backup source exists.
                            backupSource.session.callback.onResult(Collections.EMPTY_LIST); }

                    }
                } else {
                // A null uri list is logged and reported like a failed copy.
                Analytics2.logError(new Throwable("Photo select uri is null!"));
                    FileRequest missingSource = importer.backupSource;
                    if(missingSource != null) {
                        missingSource.session.callback.onResult(Collections.EMPTY_LIST); }

                }
                break;

            case 21:
                MultiComponent galleryPicker = (MultiComponent)  target;
                Uri pickedUri = (Uri)value;
                List picked;
                // A null uri becomes an empty list, which reports showErrorDialog(null) (shows nothing).
                if(pickedUri != null) {
                    picked = Collections.singletonList(pickedUri);
                } else {
                    picked = Collections.EMPTY_LIST;
                }

                if(!picked.isEmpty()) {
                    // pickPhoto consumes the queue one uri at a time, collecting results in copied.
                    ArrayDeque queue = new ArrayDeque<>(picked);
                    ArrayList copied = new ArrayList<>();
                    // TaskCallback3 kind 10 over the gallery picker is the completion callback
                    // handed to pickPhoto.
                    TaskCallback3 onCopied = new TaskCallback3(10, galleryPicker);
                    galleryPicker.pickPhoto(queue, copied, onCopied);
                } else {
                    // The picker's root may be null, in which case nothing is shown.
                    PurchaseAndPhotoController pickerController = (PurchaseAndPhotoController) galleryPicker.root;
                    if(pickerController != null) {
                        pickerController.showErrorDialog((Exception)null); }

                }
                return;

            default:
                // Any result, whatever its code, opens the main screen and finishes this activity.
                PurchaseOnboardingActivity onboardingActivity = (PurchaseOnboardingActivity) target;
                ActivityOutcome purchaseResult = (ActivityOutcome) value;
                (onboardingActivity).openMainAndFinish();
        }


    }

}
