package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bradevan.data.entities.Achievement;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;
import com.bradevan.data.entities.challenges.ChallengeKind;
import com.bradevan.view.activities.DebugActivity;
import com.bradevan.view.activities.OnboardingActivity;

/**
 * A debug menu job, run off the main thread by the data initializer; kind picks it:
 * 2 deletes every weight entry; 3 resets the app (deletes the stored data of every table and all
 * preferences) and starts again from onboarding. The screen is told on the main thread.
 */
public final class HelperSyncCallback implements Runnable {
    public final DebugActivity activity;
    public final int kind;

    public HelperSyncCallback(DebugActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        DataAccessor database = GoalDataSourceBase.database();
        Handler main = new Handler(Looper.getMainLooper());
        if (kind == 2) {
            database.deleteAll(WeightEntry.class);
            main.post(() -> Toast.makeText(activity, "Entries were deleted.", Toast.LENGTH_SHORT).show());
            return;
        }
        Class[] tables = {WeightEntry.class, Goal.class, MeasurementEntry.class, PhotoEntry.class, Asset.class,
                ChallengeDay.class, Challenge.class, ChallengeKind.class, Achievement.class};
        for (Class table : tables) {
            database.deleteAll(table);
        }
        AppPreferences.getPreferences().edit().clear().commit();
        main.post(() -> {
            Intent intent = new Intent(activity, OnboardingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        });
    }
}
