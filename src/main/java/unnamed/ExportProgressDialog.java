package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Takes the colour mode screen's answer on the More screen and hands it to the colour mode handler
 * (ChallengeFormatter.p), which logs, stores and applies a newly chosen mode.
 */
public final class ExportProgressDialog implements ActivityResultCallback<ActivityResult> {
    public final MoreFragment fragment;

    public ExportProgressDialog(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        new ChallengeFormatter(0).p(new ActivityOutcome(result.getResultCode(), result.getData()));
    }
}
