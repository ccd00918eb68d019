/*
 * Routes the custom-challenge photo screen's picker, header and crop-result callbacks to its
 * activity. Closing the picker or pressing back closes the screen. A crop result with code 121
 * whose data carries a CROPPED_PHOTO extra replaces the challenge in the activity's
 * PhotoChallengeState with a copy pointing at a new photo asset, then notifies the state. Code 120
 * shows an error toast, and any other code is ignored.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.bradevan.R;
import com.bradevan.data.entities.assets.AssetDescriptor;
import com.bradevan.data.entities.assets.AssetType;
import com.bradevan.data.entities.assets.PhotoAssetAdditionalData;
import com.bradevan.view.activities.NewCustomChallengePhotoActivity;

public final class CustomChallengePhotoCallback implements ValueCallback, PickerCallback, BackClickListener, ActivityResultListener {
    public final NewCustomChallengePhotoActivity activity;

    public CustomChallengePhotoCallback(NewCustomChallengePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPickerClosed() {
        activity.closeScreen();
    }

    /** The header's back arrow closes the screen too. */
    @Override
    public void onBackClick() {
        onPickerClosed();
    }

    /** The crop screen's result (registerForResult hands it to an ActivityResultListener). */
    @Override
    public void accept(Object result) {
        // Both result entry points share one handler in accept3.
        accept3(result);
    }

    @Override
    public void accept3(Object obj) {
        ActivityOutcome activityResult = (ActivityOutcome) obj;
        int defaultValue = NewCustomChallengePhotoActivity.DEFAULT_INT;
        int resultCode = activityResult.resultCode;
        NewCustomChallengePhotoActivity activity = this.activity;
        if (121 == resultCode) {
            Intent data = activityResult.data;
            if (data != null) {
                // A null unwrapped photo, like null intent data, only logs an error and leaves the
                // state unchanged.
                Photo photo = (Photo) ParcelUtils.unwrap(data.getParcelableExtra("CROPPED_PHOTO"));
                if (photo != null) {
                    PhotoChallengeState challengeState = (PhotoChallengeState) activity.state;
                    ChallengePhoto challengePhoto = challengeState.challenge;
                    AssetDescriptor assetDescriptor = new AssetDescriptor(AssetType.PHOTO, photo.id, photo.path,
                            new PhotoAssetAdditionalData(photo.metadata, null));
                    // The replacement keeps the old kind, name and emoji, swaps in the new asset
                    // descriptor and passes null in the fourth slot.
                    challengeState.challenge = new ChallengePhoto(challengePhoto.kind, challengePhoto.name,
                            assetDescriptor, null, challengePhoto.emoji);
                    // The state is notified only after the new challenge is assigned, so observers
                    // read the updated value.
                    challengeState.notifyChanged();
                    return;
                }
                Logger3.logError("Photo is null. Should not happen!");
                return;
            }
            Logger3.logError("Data is null. Should not happen!");
            return;
        }
        if (120 == resultCode) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, activity.getString(R.string.unexpected_error_occurred), 0).show();
        }
    }
}
