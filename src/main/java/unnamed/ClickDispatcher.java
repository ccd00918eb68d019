/*
 * Routes clicks through one listener whose behaviour is picked by the integer kind given at
 * construction; onClick casts target to the type that kind expects, so a target of the wrong type
 * throws ClassCastException only when the view is clicked. The branches drive the custom-challenge
 * steps (name, then emoji, then photo, then StartNewChallengeActivity), each logging an analytics
 * bundle before launching the next screen. Others handle consent, password visibility, photo
 * comparison, cropping and saving, premium and purchase screens and reminders, and many end with
 * DimensionUtils.onViewClicked(v). A kind with no case of its own, such as 7, 29 or a negative
 * value, falls to the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.bradevan.R;
import com.bradevan.data.common.LINK;
import com.bradevan.data.entities.assets.AssetDescriptor;
import com.bradevan.data.entities.assets.PhotoAssetAdditionalData;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;
import com.bradevan.view.activities.NewCustomChallengeEmojiActivity;
import com.bradevan.view.activities.NewCustomChallengeNameActivity;
import com.bradevan.view.activities.NewCustomChallengePhotoActivity;
import com.bradevan.view.activities.PhotoComparisonDetailActivity;
import com.bradevan.view.activities.PhotoCropActivity;
import com.bradevan.view.activities.PhotoFullScreenActivity;
import com.bradevan.view.activities.RemindersActivity;
import com.bradevan.view.activities.RemindersIssuesActivity;
import com.bradevan.view.activities.SplitGoalToCheckpointsActivity;
import com.bradevan.view.activities.StartNewChallengeActivity;
import com.bradevan.view.activities.plus.PremiumConnectToTheInternetActivity;
import com.bradevan.view.activities.plus.PremiumNotAvailableActivity;
import com.bradevan.view.activities.plus.PremiumThankYouActivity;
import com.bradevan.view.activities.purchase.PurchaseDefaultActivity;
import com.bradevan.view.activities.purchase.PurchaseExpiredActivity;
import com.bradevan.view.activities.purchase.PurchaseOfferActivity;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.custom.PremiumTag;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.custom.TickCircleView;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Receiver of the click; its runtime type must match what the branch for kind casts it to.
     */
    public final Object target;
    /**
     * Selects the branch in onClick and stays fixed for the life of the listener.
     */
    public final int kind;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always uses kind 5, which calls onShowAllClicked on the holder's listener; the second
     * argument is never read.
     */
    public ClickDispatcher(ActionViewHolder target, NameKey ignored) {
        this.kind = 5;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // Kind 0 only empties the input card's text field.
                InputCardBinding inputCard = (InputCardBinding) target;
                inputCard.editText.setText(null);
                break;
            case 1:
                NewCustomChallengeEmojiActivity emojiActivity = (NewCustomChallengeEmojiActivity) target;
                // The logged value is "custom" when the challenge already has an emoji and
                // "default" when its emoji is null.
                boolean isCustomEmoji = ((PhotoChallengeState) emojiActivity.state).challenge.emoji != null;

                Bundle bundle = new Bundle();
                bundle.putString("value", isCustomEmoji ? "custom" : "default");
                AppUtils3.logBundleEvent(bundle, "challenge_custom_emoji_finished");

                Intent intent = new Intent(emojiActivity, NewCustomChallengePhotoActivity.class);
                emojiActivity.launcher.launch(intent);

                break;
            case 2:
                NewCustomChallengeNameActivity nameActivity = (NewCustomChallengeNameActivity) target;
                String challengeName = ((PhotoChallengeState) nameActivity.state).challenge.name;
                // Logs the name length as text, so a name of "Run" logs "3"; a null name logs an
                // error instead, but the flow still moves on to the emoji screen.
                if (challengeName != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("value", String.valueOf(challengeName.length()));
                    AppUtils3.logBundleEvent(bundle2, "challenge_custom_name_finished");
                } else {
                    Logger3.logError("Name is not defined. Should not happen!");
                }
                // The keyboard is hidden before the next screen is launched.
                nameActivity.keyboardHelper.hideKeyboard();

                Intent intent2 = new Intent(nameActivity, NewCustomChallengeEmojiActivity.class);
                nameActivity.launcher.launch(intent2);

                break;
            case 3:
                NewCustomChallengePhotoActivity photoActivity = (NewCustomChallengePhotoActivity) target;
                PhotoChallengeState state = (PhotoChallengeState) photoActivity.state;
                ChallengePhoto customChallenge = state.challenge;
                AssetDescriptor assetDescriptor = customChallenge.asset;

                String eventValue;
                // With an asset, the value tells whether the photo came from the camera or the
                // gallery, or is custom_N/A when the asset carries no photo data.
                if (assetDescriptor != null) {
                    Parcelable additionalData = assetDescriptor.getAdditionalData();
                    if (additionalData instanceof PhotoAssetAdditionalData) {
                        PhotoAssetAdditionalData photoAdditionalData = (PhotoAssetAdditionalData) additionalData;
                        eventValue = photoAdditionalData.isWasRecentlyCapturedWithCamera()
                                ? "custom_camera"
                                : "custom_gallery";
                    } else {
                        eventValue = "custom_N/A";
                    }
                } else {
                    // Without an asset, the image's drawable id is searched for among the default
                    // photos.
                    int imageResId = DimensionUtils.getDrawableId(state.context, customChallenge.imageName);
                    ArrayList defaultPhotoIds = state.defaultPhotoIds;
                    // Position of the chosen image among the default photos, or -1
                    int defaultPhotoIndex = -1;
                    if (defaultPhotoIds != null) {
                        for (int i = 0; i < defaultPhotoIds.size(); i++) {
                            if (imageResId == ((Integer) defaultPhotoIds.get(i)).intValue()) {
                                defaultPhotoIndex = i;
                                break;
                            }
                        }
                    }
                    // The index is reported 1-based: a match at index 2 logs default_3, and no
                    // match or no list logs default_N/A.
                    if (defaultPhotoIndex != -1) {
                        eventValue = "default_" + (defaultPhotoIndex + 1);
                    } else {
                        eventValue = "default_N/A";
                    }
                }

                Bundle bundle3 = new Bundle();
                bundle3.putString("value", eventValue);
                AppUtils3.logBundleEvent(bundle3, "challenge_custom_photo_finished");

                PhotoChallengeState state1 = (PhotoChallengeState) photoActivity.state;
                String emoji = state1.challenge.emoji;
                // A challenge without an emoji is started with the thumbs-up emoji.
                String emojiToShow = emoji == null
                        ? (String) TextFormatter.format(Emoji.THUMBS_UP.toString())
                        : emoji;

                ChallengePhoto challengePhoto = state1.challenge;
                String imageName = challengePhoto.imageName;
                ChallengeKind challengeKind = challengePhoto.kind
                        .withName(challengePhoto.name)
                        .withEmoji(emojiToShow);

                // An explicit image name wins. With neither an image name nor an asset, the first
                // default photo's resource entry name is used, which needs defaultPhotoIds to be
                // non-null and non-empty. With only an asset, the kind keeps its own image name
                // and the asset travels in the ASSET_DESCRIPTOR extra.
                if (imageName != null) {
                    challengeKind = challengeKind.withImageName(imageName);
                } else if (challengePhoto.asset == null) {
                    int firstDrawableId = (Integer) state1.defaultPhotoIds.get(0);
                    String entryName = state1.context.getResources().getResourceEntryName(firstDrawableId);
                    challengeKind = challengeKind.withImageName(entryName);
                    Logger3.logError("Neither image name nor asset is defined. Should not happen!");
                }

                Challenge challenge = new Challenge(challengeKind);

                Intent intent3 = new Intent(photoActivity, StartNewChallengeActivity.class);
                intent3.putExtra("CHALLENGE", ParcelUtils.toParcelable(challenge));
                // The asset is null here when a default photo was chosen.
                intent3.putExtra("ASSET_DESCRIPTOR",
                        ParcelUtils.toParcelable(((PhotoChallengeState) photoActivity.state).challenge.asset));
                photoActivity.launcher.launch(intent3);

                break;
            case 4:
                ConsentDialog consentDialog = (ConsentDialog) target;
                UserPropertyLogger logger = (UserPropertyLogger) consentDialog.userPropertyLogger;
                // The consent preference is stored before logger.refresh() runs, and the dialog is
                // dismissed only after both.
                AppPreferences.put(AppPreferences.isConsentWithSendingAnonymousData, Boolean.TRUE);
                logger.refresh();

                consentDialog.dismiss();

                DimensionUtils.onViewClicked(v);
                break;
            case 5:
                ActionViewHolder actionViewHolder = (ActionViewHolder) target;
                actionViewHolder.listener.onShowAllClicked();
                break;
            case 6:
                PasswordToggleDelegate passwordToggle = (PasswordToggleDelegate) target;
                if (passwordToggle.editText != null) {
                    // The caret position is read before the transformation method changes and is
                    // set back afterwards, so toggling visibility keeps the cursor in place; a
                    // negative value means no selection and is not restored.
                    int selectionEnd = passwordToggle.editText.getSelectionEnd();

                    boolean isPasswordHidden = passwordToggle.editText != null
                            && passwordToggle.editText.getTransformationMethod() instanceof PasswordTransformationMethod;

                    if (isPasswordHidden) {
                        passwordToggle.editText.setTransformationMethod(null);
                    } else {
                        passwordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    // The icon is updated only after the transformation has been swapped.
                    passwordToggle.updateIcon();
                }
                break;
            case 8:
                PhotoComparisonDetailActivity comparisonActivity = (PhotoComparisonDetailActivity) target;
                AppUtils3.logSimpleEvent("photo_comparison_share_clicked");

                ConfigContract presenter = comparisonActivity.presenter;
                LocalDate leftDate = comparisonActivity.leftDate;
                LocalDate rightDate = comparisonActivity.rightDate;
                PhotoType photoType = comparisonActivity.photoType;
                PhotoComparisonPresenterImpl presenterImpl = (PhotoComparisonPresenterImpl) presenter;

                // loadPhoto is given the left date, while the callback carries the right date and
                // the photo type for the rest of the share.
                ComparisonShareCallback shareCallback = new ComparisonShareCallback(
                        presenterImpl, comparisonActivity, rightDate, photoType, ActionRunnable.DEFAULT);
                presenterImpl.loadPhoto(comparisonActivity, leftDate, photoType, false, shareCallback);

                DimensionUtils.onViewClicked(v);
                break;
            case 9:
                ClickableItemHolder itemHolder = (ClickableItemHolder) target;
                itemHolder.listener.onItemClick();

                DimensionUtils.onViewClicked(v);
                break;
            case 10:
                // The view holder is reached through the target's componentManager; a click with
                // no listener or no date does nothing.
                WeightEntryViewHolder entryHolder =
                        (WeightEntryViewHolder) ((ActionListener) ((BaseChartPresenter) target).componentManager).target;
                ActionListener listener = entryHolder.listener;
                if (listener != null) {
                    LocalDate date = entryHolder.date;
                    if (date != null) {
                        PhotoComparisonDetailActivity activity =
                                (PhotoComparisonDetailActivity) ((DateSelectionHandler) listener.target).host.activity;
                        // The picked date replaces whichever side is selected, and then the
                        // comparison is refreshed.
                        if (activity.isLeftSelected) {
                            activity.leftDate = date;
                        } else {
                            activity.rightDate = date;
                        }
                        activity.updateComparison(true);
                    }
                }
                break;
            case 11:
                // The fragment is reached through the holder's callback payload; its component
                // acts as the TrendsDataProvider whose photo presenter starts the profile fetch.
                WeightFragment weightFragment =
                        (WeightFragment) ((TaskDispatcher) ((ViewCallbackHolder) target).callback).payload;
                ServiceLocator2 component = weightFragment.weightComponent;
                Context fragmentContext = weightFragment.requireContext();
                PhotoType fragmentPhotoType = weightFragment.photoType;

                WeightPhotoCallback photoCallback = new WeightPhotoCallback(weightFragment);
                TrendsDataProvider provider = (TrendsDataProvider) component;
                PhotoShareCallback photoShareCallback = new PhotoShareCallback(
                        provider, fragmentPhotoType, fragmentContext, photoCallback);

                provider.getPhotoPresenter().fetchProfile(photoShareCallback);

                DimensionUtils.onViewClicked(v);
                break;
            case 12:
                PhotoCropActivity cropActivity = (PhotoCropActivity) target;
                Bitmap croppedBitmap = ((CropLayoutBinding) cropActivity.binding).cropView.getCroppedImage();

                // A null cropped bitmap only logs an error, and nothing is saved.
                if (croppedBitmap != null) {
                    CacheCleanable presenter2 = cropActivity.presenter;
                    Photo originalPhoto = cropActivity.originalPhoto;
                    boolean transparentBackground = originalPhoto.transparentBackground;
                    PhotoType photoType2 = originalPhoto.photoType;
                    TaskCallback3 onTaskCompleted = new TaskCallback3(9, cropActivity);
                    PhotoCacheCleaner cacheCleaner = (PhotoCacheCleaner) presenter2;
                    // The file name is the current local time written as year, month and day, then
                    // hour, minute, second and milliseconds, plus .jpg, and the file goes in
                    // photo_picker under the app's files directory.
                    String fileName = java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss_SSS").format(LocalDateTime.now()) + ".jpg";
                    File file = new File(new File(cacheCleaner.context.getFilesDir(), "photo_picker"), fileName);
                    PhotoSaveCallback saveCallback = new PhotoSaveCallback(
                            cacheCleaner, file, onTaskCompleted, transparentBackground, photoType2);
                    // The save job runs on AsyncTask.THREAD_POOL_EXECUTOR rather than on the
                    // thread delivering the click.
                    BackgroundJob.execute(new BackgroundJob(16, croppedBitmap, file),
                            AsyncTask.THREAD_POOL_EXECUTOR, saveCallback);
                } else {
                    Logger3.logError("Bitmap is null. Should not happen!");
                }
                break;
            case 13:
                PhotoFullScreenActivity fullScreenActivity = (PhotoFullScreenActivity) target;
                AppUtils3.logSimpleEvent("photo_save_to_phone_clicked");

                FullScreenPresenter presenter3 = fullScreenActivity.presenter;
                CallbackHost onSuccess = new CallbackHost(20, fullScreenActivity);
                PhotoPermissionRequest request = (PhotoPermissionRequest) presenter3.permissionRequest;
                // With a permission request present, a progress dialog is shown and onSuccess is
                // passed to the request; without one, onSuccess runs at once.
                if (request != null) {
                    ((android.app.Dialog) presenter3.progressView).show();
                    request.execute(onSuccess);
                } else {
                    onSuccess.run();
                }

                break;
            case 14:
                ((Mapper) ((BannerItem) ((ViewCallbackHolder) target).callback).holder.actions).onPrimaryClick();
                break;
            case 15:
                PremiumConnectToTheInternetActivity connectActivity = (PremiumConnectToTheInternetActivity) target;
                connectActivity.navigateBack();
                break;
            case 16:
                PremiumNotAvailableActivity notAvailableActivity = (PremiumNotAvailableActivity) target;
                notAvailableActivity.navigateBack();
                break;
            case 17:
                // The thank-you screen and the entries list: their button goes back.
                ((ComponentHost) target).navigateBack();
                break;
            case 18:
                ((ClickAction) ((ItemPresenter) target).delegate).run();
                break;
            case 19:
                PurchaseDefaultActivity defaultPurchaseActivity = (PurchaseDefaultActivity) target;
                defaultPurchaseActivity.onCloseClick();

                DimensionUtils.onViewClicked(v);
                break;
            case 20:
                PurchaseExpiredActivity expiredActivity = (PurchaseExpiredActivity) target;
                expiredActivity.runExpirationAction();

                DimensionUtils.onViewClicked(v);
                break;
            case 21:
                PurchaseOfferActivity offerActivity = (PurchaseOfferActivity) target;
                offerActivity.navigateBack();

                DimensionUtils.onViewClicked(v);
                break;
            case 22:
                RectangleButton rectangleButton = (RectangleButton) target;
                // When the premium tag is showing, the click goes to premiumClickListener and
                // onViewClicked is skipped; otherwise it goes to clickListener, and onViewClicked
                // runs only if that listener exists.
                boolean premiumTagVisible =
                        ((PremiumTag) rectangleButton.views.premiumTag).getVisibility() == View.VISIBLE;
                if (premiumTagVisible) {
                    if (rectangleButton.premiumClickListener != null) {
                        rectangleButton.premiumClickListener.onClick(v);
                    }
                } else {
                    if (rectangleButton.clickListener != null) {
                        rectangleButton.clickListener.onClick(v);

                        DimensionUtils.onViewClicked(v);
                    }
                }
                break;
            case 23:
                RemindersActivity remindersActivity = (RemindersActivity) target;
                AppUtils3.logSimpleEvent("reminders_time_clicked");

                // The view model gets the stored reminder time, the device's 24-hour setting and
                // the title before the picker sheet is shown under the tag reminder_time.
                remindersActivity.viewModel.setTime(
                        ((PrefsEditorImpl) remindersActivity.reminderSettings).getReminderTime());

                remindersActivity.viewModel.is24Hour = DateFormat.is24HourFormat(remindersActivity);
                remindersActivity.viewModel.title = remindersActivity.getString(R.string.select_time);

                new TimePickerBottomSheet().show(remindersActivity, "reminder_time");
                break;
            case 24:
                PaceStartBinding checkBinding = (PaceStartBinding) target;
                CompoundButton checkBox = (CheckBox) checkBinding.checkBox;
                // The checkbox is flipped in code, so a click on the row toggles it.
                checkBox.setChecked(!checkBox.isChecked());
                break;
            case 25:
                RemindersIssuesActivity issuesActivity = (RemindersIssuesActivity) target;
                Navigation.openLink(issuesActivity, LINK.FAQ_NOTIFICATIONS_NOT_WORKING);
                break;
            case 26:
                SplitGoalToCheckpointsActivity splitGoalActivity = (SplitGoalToCheckpointsActivity) target;
                splitGoalActivity.performUpdate();

                DimensionUtils.onViewClicked(v);
                break;
            case 27:
                ((Mapper) ((BannerItem) ((BannerViewHolder) target).callback).holder.actions).onSecondaryClick();
                break;
            case 28:
                TickCircleView tickCircleView = (TickCircleView) target;
                tickCircleView.toggle();
                break;
            default:
                // The default branch expects a TimePickerBottomSheet and passes -1 with the
                // picker's current time to dispatchResult.
                TimePickerBottomSheet timePicker = (TimePickerBottomSheet) target;
                timePicker.dispatchResult(-1, timePicker.getTime());
                break;
        }
    }
}
