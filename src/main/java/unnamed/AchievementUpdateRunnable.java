package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.ChallengeKind;

import java.time.LocalDate;
import java.util.List;

/**
 * The step that runs once a lookup has finished. Role 0 starts a new challenge of a kind: it gets
 * the kind's latest challenge (or null) and opens the start screen prefilled from it (QueueCallback
 * kind 5). Role 1 finishes a weight reminder broadcast: it gets the day's weight entries, posts the
 * reminder notification only when there is none, and schedules the next reminder.
 */
public final class AchievementUpdateRunnable implements ResultCallback, ResultCallback2<Object> {
    public final int role;
    /** Role 0: the challenges navigator that launches the start screen. */
    public final MultiComponent launcherHost;
    public final String source;
    public final ChallengeKind kind;
    public final PredefinedChallenge predefinedChallenge;
    /** Role 1. */
    public final Context context;
    public final LocalDate date;
    public final PrefsEditorImpl prefsEditor;
    public final BroadcastReceiver.PendingResult pendingResult;

    public AchievementUpdateRunnable(MultiComponent launcherHost, String source, ChallengeKind kind, PredefinedChallenge predefinedChallenge, int role) {
        this.role = role;
        this.launcherHost = launcherHost;
        this.source = source;
        this.kind = kind;
        this.predefinedChallenge = predefinedChallenge;
        this.context = null;
        this.date = null;
        this.prefsEditor = null;
        this.pendingResult = null;
    }

    public AchievementUpdateRunnable(Context context, LocalDate date, PrefsEditorImpl prefsEditor, BroadcastReceiver.PendingResult pendingResult) {
        this.role = 1;
        this.launcherHost = null;
        this.source = null;
        this.kind = null;
        this.predefinedChallenge = null;
        this.context = context;
        this.date = date;
        this.prefsEditor = prefsEditor;
        this.pendingResult = pendingResult;
    }

    @Override
    public void onResult(Object result) {
        if (role == 0) {
            new QueueCallback(5, this).onResult(result);
            return;
        }
        try {
            final var entries = (List) result;
            if (entries == null || entries.isEmpty()) {
                NotificationHelper.sendWeightReminderNotification(context, date);
            }
            // Nothing to change: apply only schedules the alarm of the next reminder.
            prefsEditor.apply();
        } finally {
            pendingResult.finish();
        }
    }

    @Override
    public void onError(Object error) {
        if (role == 1) {
            pendingResult.finish();
        }
    }
}
