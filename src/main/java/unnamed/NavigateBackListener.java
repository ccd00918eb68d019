package unnamed;

import com.bradevan.view.activities.NewCustomChallengeNameActivity;

/** The back arrow of the custom-challenge name screen, and the callback of its name input. */
public final class NavigateBackListener implements BackClickListener {
    public final NewCustomChallengeNameActivity activity;

    public NavigateBackListener(NewCustomChallengeNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackClick() {
        activity.navigateBack();
    }
}
