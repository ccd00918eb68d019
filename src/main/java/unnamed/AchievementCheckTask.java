package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bradevan.data.entities.Achievement;

/**
 * Looks, a while after a change, for achievements unlocked since the last look and shows the
 * first one (DispatchRunnable kind 2 picks it and hands it to its type's controller). Each new
 * schedule replaces a pending one, so several changes in a row lead to one check.
 */
public class AchievementCheckTask implements AchievementChecker, ResultCallback2, ResultCallback {
    /** Achievements unlocked at or before this time were already shown. */
    public long lastCheckMillis = System.currentTimeMillis();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable check = new Runnable() {
        @Override
        public void run() {
            runCheck();
        }
    };

    public void scheduleIn(long delayMillis) {
        handler.removeCallbacks(check);
        handler.postDelayed(check, delayMillis);
    }

    public void scheduleCheck(long delayMillis) {
        scheduleIn(delayMillis);
    }

    /** Checks at the latest after timeoutMillis, earlier if a check is already due sooner. */
    public void runWithTimeout(long timeoutMillis) {
        if (!handler.hasCallbacks(check)) {
            handler.postDelayed(check, timeoutMillis);
        }
    }

    public void runCheck() {
        handler.removeCallbacks(check);
        // Every type below its top level is evaluated again from the saved data; a higher level
        // is stored (AchievementDatabase.store) and shown by this or the next check.
        final AchievementDatabase database = (AchievementDatabase) Modules.getInstance(AchievementRepository.class);
        EntryRepositoryImpl.data().loadByClass(Achievement.class, new AchievementListener(database,
                new LockedAchievementsHandler(database, new AchievementQueueListener(database))));
        new DispatchRunnable(2, this, this).run();
    }

    /** The achievement that was shown, or null when nothing new was unlocked. */
    @Override
    public void onResult(Object achievement) {
    }
}
