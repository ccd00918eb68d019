package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bradevan.data.entities.Achievement;

/**
 * Checks, a while after a change, for achievements unlocked by the saved data. The screens' pop-up
 * queue (WhatsNewPresenter) shows the first one unlocked since its last look (DispatchRunnable
 * kind 2, which keeps that time here). Each new schedule replaces a pending one, so several
 * changes in a row lead to one check.
 */
public class AchievementCheckTask implements AchievementChecker, ResultCallback2, ResultCallback {
    /** Achievements unlocked at or before this time were already shown. */
    public long lastCheckMillis = System.currentTimeMillis();
    public final Handler handler = new Handler(Looper.getMainLooper());
    private long checkDueUptime;
    public final Runnable check = new Runnable() {
        @Override
        public void run() {
            runCheck();
        }
    };

    public void scheduleIn(long delayMillis) {
        handler.removeCallbacks(check);
        checkDueUptime = SystemClock.uptimeMillis() + delayMillis;
        handler.postDelayed(check, delayMillis);
    }

    public void scheduleCheck(long delayMillis) {
        scheduleIn(delayMillis);
    }

    /** Checks at the latest after timeoutMillis, earlier if a check is already due sooner. */
    public void runWithTimeout(long timeoutMillis) {
        if (!handler.hasCallbacks(check) || checkDueUptime > SystemClock.uptimeMillis() + timeoutMillis) {
            scheduleIn(timeoutMillis);
        }
    }

    public void runCheck() {
        handler.removeCallbacks(check);
        // Every type below its top level is evaluated again from the saved data; a higher level
        // is stored (AchievementDatabase.store) and shown by the next pop-up queue run.
        final AchievementDatabase database = (AchievementDatabase) Modules.getInstance(AchievementRepository.class);
        EntryRepositoryImpl.data().loadByClass(Achievement.class, new AchievementListener(database,
                new LockedAchievementsHandler(database, new AchievementQueueListener(database))));
    }

    /** The achievement that was shown, or null when nothing new was unlocked. */
    @Override
    public void onResult(Object achievement) {
    }
}
