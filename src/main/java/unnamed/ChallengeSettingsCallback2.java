/*
 * Receives one ChallengeSettingsActivity's callbacks: back clicks, dialog dismissal, start-date
 * and frequency changes, and activity results. Date and frequency changes replace
 * activity.challenge with an updated copy, save it through the entry service with no callback and
 * log an analytics event. Activity results are routed by requestType, either to the photo branch,
 * which saves a new photo asset or image name for a challenge already in the database, or to the
 * editor branch, which takes the returned challenge as it is.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.AssetDescriptor;
import com.bradevan.data.entities.assets.AssetType;
import com.bradevan.data.entities.assets.PhotoAssetAdditionalData;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;
import com.bradevan.view.activities.ChallengeSettingsActivity;

import java.time.LocalDate;
import java.util.ArrayList;

public final class ChallengeSettingsCallback2 implements ActivityResultListener, android.widget.PopupWindow.OnDismissListener, ResultConsumer, StartDateListener, BackClickListener {
  // 0: result of the photo picker, otherwise: result of the challenge editor
  public final int requestType;
  public final ChallengeSettingsActivity activity;

  public ChallengeSettingsCallback2(ChallengeSettingsActivity activity, int requestType) {
    this.requestType = requestType;
    this.activity = activity;
  }

  /** The header's back arrow (kind 3) closes the settings. */
  @Override
  public void onBackClick() {
    activity.navigateBack();
  }

  @Override
  public void onDismiss() {
    activity.onDialogDismissed();
  }

  @Override
  public void onStartDateChanged(LocalDate date) {
    // The copy is stored on the activity before saving, so later callbacks see the new date.
    Challenge challenge = activity.challenge = activity.challenge.witStartDate(date);
    ((EntryServiceImpl) activity.entryService).saveChallenge(challenge, (ResultCallback) null);
    AppUtils3.logSimpleEvent("challenge_start_date_changed");
  }

  @Override
  public void onResult(Object result) {
    // The result must be an Integer; a null or another type fails here before anything is saved.
    int newFreq = (Integer) result;
    int oldFreq = activity.challenge.getFrequency();
    Challenge challenge = activity.challenge = activity.challenge.withFrequency(newFreq);
    ((EntryServiceImpl) activity.entryService).saveChallenge(challenge, (ResultCallback) null);
    Bundle bundleData = new Bundle();
    bundleData.putString("frequency", String.valueOf(newFreq));
    // Compares against the frequency read before the update: going from 3 to 5 logs harder, 5 to 3
    // easier, and equal values same.
    bundleData.putString("param_1", oldFreq < newFreq ? "harder" : oldFreq > newFreq ? "easier" : "same");
    AppUtils3.logBundleEvent(bundleData, "challenge_frequency_changed");
  }

  @Override
  public void accept(Object it) {
    ActivityOutcome result = (ActivityOutcome) it;
    switch (requestType) {
      case 0: {
        // Only result code 122 is acted on; any other code leaves the challenge unchanged and logs
        // nothing.
        if (result.resultCode == 122) {
          Intent intent = result.data;
          if (intent != null) {
            Photo photo = (Photo) ParcelUtils.unwrap(intent.getParcelableExtra("PHOTO"));
            // A picked photo takes precedence; the resource id is used only when the PHOTO extra
            // unwraps to null, and 0 means no resource.
            int rId = intent.getIntExtra("RESOURCE_ID", 0);
            // Stays at this value when neither a photo nor a listed resource id came back.
            String photoType = "default_N/A";
            if (photo != null) {
              String checksum = photo.checksum;
              EntryService service = activity.entryService;
              Challenge challenge = activity.challenge;
              // Both outcomes end in this callback, either directly when nothing needs saving or
              // through the asset-saved callback.
              ChallengeSettingsCallback callback = new ChallengeSettingsCallback(activity, 1);
              EntryServiceImpl serviceImpl = (EntryServiceImpl) service;
              if (challenge.isSavedInDb()) {
                ChallengeKind kind = challenge.getKind();
                Asset asset = kind.getAsset();
                // An asset with the same checksum means the photo is already attached, so no asset
                // is saved and the callback runs at once.
                if (asset != null && asset.getChecksum().equals(checksum)) {
                  callback.onResult(null);
                } else {
                  AssetDescriptor descriptor = new AssetDescriptor(AssetType.PHOTO, photo.source, checksum,
                      new PhotoAssetAdditionalData(false, null));
                  AssetRepository assetService = (AssetRepository) Modules.getInstance(AssetRepository.class);
                  ChallengeAssetSavedCallback savedCallback = new ChallengeAssetSavedCallback(serviceImpl, kind, challenge, asset, callback);
                  ((AssetFileManager) assetService).saveAsset(descriptor, savedCallback);
                }
              } else {
                // An unsaved challenge is only recorded as an exception; the callback still runs
                // so the flow can finish.
                AppUtils3.recordException(new RuntimeException("Challenge is not saved in database. Should not be invoked!"));
                callback.onResult(null);
              }
              // Set whichever save path ran, from whether the photo came from the camera or the
              // gallery.
              photoType = photo.fromCamera ? "custom_camera" : "custom_gallery";
            } else if (rId != 0) {
              String imageName = activity.getResources().getResourceEntryName(rId);
              EntryService service = activity.entryService;
              Challenge challenge = activity.challenge;
              ChallengeSettingsCallback callback = new ChallengeSettingsCallback(activity, 2);
              EntryServiceImpl serviceImpl = (EntryServiceImpl) service;
              if (challenge.isSavedInDb()) {
                ChallengeKind kind = challenge.getKind();
                String currentImageName = kind.getImageName();
                if (currentImageName != null && currentImageName.equals(imageName)) {
                  callback.onResult(null);
                } else {
                  Asset asset = kind.getAsset();
                  // Builds the updated challenge with the new image name and hands it, with the
                  // old asset, to the repository callback; activity.challenge is not changed here.
                  Challenge updated = challenge.withKind(kind.withImageName(imageName));
                  ChallengeRepository repository = (ChallengeRepository) Modules.getInstance(ChallengeRepository.class);
                  Object[] callbacks = {new ChallengeImageUpdatedCallback(serviceImpl, asset, callback, updated)};
                  ((ChallengeRepositoryImpl) repository).update(updated, callbacks);
                }
              } else {
                AppUtils3.recordException(new RuntimeException("Challenge is not saved in database. Should not be invoked!"));
                callback.onResult(null);
              }
              ArrayList resourceIds = PurchaseIdUtil.getIconResources();
              // The event value is the 1-based position in the icon list: index 0 gives default_1,
              // and an id not in the list keeps default_N/A.
              int resourceIdIdx = resourceIds.indexOf(rId);
              if (resourceIdIdx != -1) {
                photoType = "default_" + (resourceIdIdx + 1);
              }
            }
            Bundle bundleData = new Bundle();
            // Reads activity.challenge as it stands at this point to decide between custom and
            // predefined.
            bundleData.putString("type", activity.challenge.getKind().getPredefinedChallenge() == null ? "custom" : "predefined");
            bundleData.putString("value", photoType);
            AppUtils3.logBundleEvent(bundleData, "challenge_photo_changed");
          }
        }
        return;
      }
      default: {
        // -1 is Activity.RESULT_OK; cancelled or other results keep the current challenge.
        if (result.resultCode == -1) {
          Intent intent = result.data;
          if (intent != null) {
            // The returned challenge replaces the activity's copy; nothing is saved from here.
            Challenge challenge = (Challenge) ParcelUtils.unwrap(intent.getParcelableExtra("CHALLENGE"));
            if (challenge != null) {
              activity.challenge = challenge;
            } else {
              Logger3.warn("Challenge is null. Should not happen!");
            }
          }
        }
        return;
      }
    }
  }
}
