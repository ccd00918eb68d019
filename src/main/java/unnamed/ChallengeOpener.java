/*
 * Builds the intent for StartNewChallengeActivity with the challenge as a parcelable and the
 * source string. It starts through the launcher when that is a ResultLauncher; otherwise it starts
 * from context, which must then be a Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.view.activities.StartNewChallengeActivity;

/** Opens the start screen of a suggested challenge. */
public final class ChallengeOpener {
    public final Object context;
    public final Object host;
    public final Object launcher;

    public ChallengeOpener(Object context, Object host, Object launcher) {
        this.context = context;
        this.host = host;
        this.launcher = launcher;
    }

    public final void openChallenge(ChallengeItem item, String source) {
        final Intent intent = new Intent((Context) context, StartNewChallengeActivity.class);
        final PredefinedChallenge predefined = item.kind.getPredefinedChallenge();
        // A predefined kind gets its default frequency and reminder time, with both flags true; a
        // custom kind uses the kind-only Challenge constructor.
        intent.putExtra("CHALLENGE", ParcelUtils.toParcelable(predefined != null ? new Challenge(predefined.defaultFrequency,
                true, true, predefined.defaultReminderTime, item.kind) : new Challenge(item.kind)));
        intent.putExtra("SOURCE", source);
        if (launcher instanceof ResultLauncher) {
            ((ResultLauncher) launcher).launch(intent);
        } else {
            ((Context) context).startActivity(intent);
        }
    }
}
