/*
 * Handles the result of a photo-crop activity for ChallengeSettingsPhotoActivity. A result code of
 * 121 stores the cropped photo and redraws the picker, 120 shows an error toast, and any other
 * code is ignored.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.bradevan.R;
import com.bradevan.view.activities.ChallengeSettingsPhotoActivity;

import java.util.ArrayList;

public final class CropResultCallback implements ActivityResultListener {
    public final ChallengeSettingsPhotoActivity activity;

    public CropResultCallback(ChallengeSettingsPhotoActivity challengeSettingsPhotoActivity) {
        this.activity = challengeSettingsPhotoActivity;
    }

    public void onLoadError() {
        // Shows the same short error toast used for result code 120. A duration of 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, this.activity.getString(R.string.unexpected_error_occurred), 0).show();
    }

    @Override
    public void accept(Object o) {
        ActivityOutcome result = (ActivityOutcome) o;
        ArrayList arrayList = ChallengeSettingsPhotoActivity.ICON_RESOURCES;
        int i = result.resultCode;
        ChallengeSettingsPhotoActivity challengeSettingsPhotoActivity = this.activity;
        // On 121 the photo comes from the CROPPED_PHOTO parcelable extra. A missing intent or a
        // missing photo is only logged, and the activity keeps its current photo.
        if (121 == i) {
            Intent data = result.data;
            if (data != null) {
                Photo photo = (Photo) ParcelUtils.requireValue(data.getParcelableExtra("CROPPED_PHOTO"));
                if (photo != null) {
                    challengeSettingsPhotoActivity.photo = photo;
                    challengeSettingsPhotoActivity.renderPicker();
                    return;
                } else {
                    Logger3.warn("Photo is null. Should not happen!");
                    return;
                }
            }
            Logger3.warn("Data is null. Should not happen!");
        } else if (120 == i) {
            Toast.makeText(challengeSettingsPhotoActivity, challengeSettingsPhotoActivity.getString(R.string.unexpected_error_occurred), 0).show();
        }
    }
}
