package unnamed;

import android.os.Bundle;

/**
 * A screen drawn from a shared state object (the custom challenge in progress, bound under
 * CustomChallengeBuilder): it listens to the state while resumed and redraws in updateUi on
 * every change, and once when it resumes.
 */
public abstract class StatefulActivity extends ComponentHost implements PhotoChallengeState.Listener {

    public Object state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        state = Modules.getInstance(CustomChallengeBuilder.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((PhotoChallengeState) state).addListener(this);
        updateUi();
    }

    @Override
    public void onPause() {
        ((PhotoChallengeState) state).removeListener(this);
        super.onPause();
    }

    @Override
    public abstract void updateUi();
}
