package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.receivers.ChallengeAccomplishmentReceiver;
import com.bradevan.receivers.ChallengeFailReceiver;
import com.bradevan.receivers.ChallengeRemindersReceiver;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * The challenges store as the source of the challenge alarms (scheduled triggers): the daily
 * reminder of a running challenge, the first reminder of one that starts later, and the
 * accomplishment check after its last day, and the check of each passed day. They are scheduled again
 * after onboarding at start-up, at the midnight tick and whenever the challenges change.
 */
public class ChallengeCache extends ChallengeRepositoryImpl
        implements PrefKey, StartupListener, MainThreadObservable.Listener, Initializable {
    /** Reminder time of a challenge that has none of its own. */
    public static final LocalTime DEFAULT_TIME = LocalTime.of(20, 0);

    public final ArrayList<Challenge> challenges = new ArrayList<>();

    /** Keeps the given challenges as the known ones. */
    public void store(List list) {
        challenges.clear();
        challenges.addAll(list);
    }

    @Override
    public void initialize() {
        addObserver(this);
        ((MainThreadObservable) Modules.getInstance(EntryService.class)).addObserver((Listener) () -> notifyObservers(sequence.incrementAndGet()));
        ((TickEventDispatcherImpl) Modules.getInstance(TickEventDispatcher.class)).register("midnight", ChallengeCache::scheduleAlarms);
    }

    /** Loads the stored challenges, keeps them and hands their alarms to the callback. */
    @Override
    public void fetch(ListMergeCallback callback) {
        executor.execute(() -> {
            final List all = challengeAdapter().getAll(DatabaseManager.getDatabase());
            mainHandler.post(() -> {
                cancelAlarms();
                store(all);
                for (Challenge challenge : challenges) {
                    if (challenge.isActive()) {
                        callback.firstList.add(createFailedSummary(challenge));
                    }
                }
                new ResultDispatcher(this, callback).onResult(all);
            });
        });
    }

    /**
     * Cancels the alarms of the known challenges before the wanted ones are set again, so a deleted
     * or ended challenge, or one with its reminders off, keeps none.
     */
    private void cancelAlarms() {
        final Context context = ((AlarmScheduler) Modules.getInstance(SchedulerService.class)).context;
        final AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (Challenge challenge : challenges) {
            alarms.cancel(intentFor(challenge, ChallengeRemindersReceiver.class, 0).createPendingIntent(context));
            alarms.cancel(intentFor(challenge, ChallengeAccomplishmentReceiver.class, 1).createPendingIntent(context));
            alarms.cancel(intentFor(challenge, ChallengeFailReceiver.class, 2).createPendingIntent(context));
        }
    }

    private static void scheduleAlarms() {
        ((SettingsRepositoryImpl) Modules.getInstance(SettingsRepository.class))
                .replaceAll(Modules.getInstances(PrefKey.class), new ArrayList<>(), new ResultCallback() {});
    }

    @Override
    public void refreshData() {
        scheduleAlarms();
    }

    @Override
    public void onAppStartup() {
    }

    @Override
    public void onStartupAfterOnboarding() {
        scheduleAlarms();
    }

    @Override
    public void onStartupAfterOnboardingDelayed() {
    }

    public static boolean isScheduled(Challenge challenge) {
        return challenge.getStartDate() != null && challenge.getStartDate().isAfter(LocalDate.now());
    }

    private static LocalTime reminderTime(Challenge challenge) {
        return challenge.getReminderTime() != null ? challenge.getReminderTime() : DEFAULT_TIME;
    }

    private static int requestCode(Challenge challenge, int kind) {
        return (int) (challenge.getId() * 3 + kind);
    }

    private static PendingIntentProvider intentFor(Challenge challenge, Class receiver, int kind) {
        return context -> {
            Intent intent = new Intent(context, receiver);
            intent.putExtra("CHALLENGE_ID", challenge.getId());
            return ArrayUtils.getPendingIntent(context, requestCode(challenge, kind), intent, 134217728);
        };
    }

    /**
     * The next reminder of a running challenge: today at its reminder time when that is still
     * ahead (offset included), else tomorrow. Null when its reminders are off.
     */
    public static ScheduledTrigger createActiveSummary(Challenge challenge, Duration offset) {
        if (!challenge.isReminderEnabled()) {
            return null;
        }
        final LocalDateTime now = LocalDateTime.now().plus(offset);
        LocalDateTime next = LocalDate.now().atTime(reminderTime(challenge));
        if (!next.isAfter(now)) {
            next = next.plusDays(1);
        }
        return new ScheduledTrigger(next, "challenge_reminder_" + challenge.getId(),
                intentFor(challenge, ChallengeRemindersReceiver.class, 0), false);
    }

    /** The first reminder of a challenge that starts later: its start day at its reminder time. */
    public static ScheduledTrigger createScheduledSummary(Challenge challenge, Duration offset) {
        if (!challenge.isReminderEnabled()) {
            return null;
        }
        return new ScheduledTrigger(challenge.getStartDate().atTime(reminderTime(challenge)).plus(offset),
                "challenge_reminder_" + challenge.getId(), intentFor(challenge, ChallengeRemindersReceiver.class, 0), false);
    }

    /**
     * The accomplishment check of a running challenge: the start of the day after its last day.
     * Null once that start has passed: an alarm set for a past time would fire at once.
     */
    public static ScheduledTrigger createAccomplishmentCheck(Challenge challenge) {
        final LocalDate maxDate = challenge.getMaxDate();
        if (maxDate == null || maxDate.isBefore(LocalDate.now())) {
            return null;
        }
        return new ScheduledTrigger(maxDate.plusDays(1).atStartOfDay(), "challenge_accomplishment_" + challenge.getId(),
                intentFor(challenge, ChallengeAccomplishmentReceiver.class, 1), false);
    }

    /** The check of the day that ends: the start of tomorrow (a lost challenge or a skipped day). */
    public static ScheduledTrigger createFailedSummary(Challenge challenge) {
        return new ScheduledTrigger(LocalDate.now().plusDays(1).atStartOfDay(), "challenge_fail_" + challenge.getId(),
                intentFor(challenge, ChallengeFailReceiver.class, 2), false);
    }
}
