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

    /** A picked photo or icon came back: the picker shows the new choice. */
    @Override
    public final void onResult(Object result) {
        activity.renderPicker();
    }
}
