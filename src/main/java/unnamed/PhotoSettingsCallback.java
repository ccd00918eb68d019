package unnamed;

import com.bradevan.view.activities.ChallengeSettingsPhotoActivity;

/** The back arrow of the challenge photo settings, and the result of the screens it opens. */
public final class PhotoSettingsCallback implements BackClickListener, ResultCallback2 {
    public final ChallengeSettingsPhotoActivity activity;

    public PhotoSettingsCallback(ChallengeSettingsPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackClick() {
        activity.navigateBack();
    }

    /** The crop screen's result: a cropped photo becomes the choice (CropResultCallback). */
    @Override
    public final void onResult(Object result) {
        new CropResultCallback(activity).accept(result);
    }
}
