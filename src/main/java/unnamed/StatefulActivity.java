package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * A screen drawn from a shared state object (the custom challenge in progress, bound under
 * CustomChallengeBuilder): it listens to the state while resumed and redraws in updateUi on
 * every change, and once when it resumes.
 */
public abstract class StatefulActivity extends ComponentHost implements PhotoChallengeState.Listener {

    public Object state;
    /**
     * Opens the next step of the custom challenge wizard. When a later step finishes with a result
     * (the challenge was started), this step passes it on and closes too, so the whole wizard goes
     * away; a step left with back just returns here.
     */
    public ActivityResultLauncher<Intent> launcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        state = Modules.getInstance(CustomChallengeBuilder.class);
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != RESULT_CANCELED) {
                setResult(result.getResultCode(), result.getData());
                finish();
            }
        });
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
