package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * The challenge service (module keys EntryService and ChallengeService): loads and changes the
 * challenges and their checked days in the database, one job at a time off the main thread, and
 * hands results to the callers' callbacks on the main thread. After a change its observers
 * (ChallengeCalendarPresenter, ...) are told to reload. It also hands out the app's data store
 * (PurchasesServiceHolder, an AssetDataRepository) that the challenge screens read assets from.
 */
public class ChallengeDetailHost extends MainThreadDispatcher implements EntryServiceImpl, ChallengeService {
    public static final int DEFAULT_STATE = 0;
    public static final int STATE = 0;
    /** Challenges a free user may run at the same time; premium users have no limit. */
    public static final int FREE_ACTIVE_CHALLENGES = 1;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final List getSources() {
        return Collections.emptyList();
    }

    /** The app's data store (AssetDataRepository bound under PurchasesServiceHolder). */
    public final PurchasesServiceHolder getStore() {
        return (PurchasesServiceHolder) Modules.getInstance(PurchasesServiceHolder.class);
    }

    public final PurchasesServiceHolder getServiceHolder() {
        return getStore();
    }

    public final PurchasesServiceHolder serviceHolder() {
        return getStore();
    }

    public final PurchasesServiceHolder getHolder() {
        return getStore();
    }

    public final PurchasesServiceHolder getHandle() {
        return getStore();
    }

    public final PurchasesServiceHolder getRepository() {
        return getStore();
    }

    public final PurchasesServiceHolder getDataSource() {
        return getStore();
    }

    /** The service's worker, for tasks of the challenge screens. */
    public final TaskExecutor getExecutor() {
        return new TaskExecutor() {
            @Override
            public void execute(Runnable task) {
                executor.execute(task);
            }

            @Override
            public void execute(int priority, Runnable task) {
                executor.execute(task);
            }
        };
    }

    @Override
    public final void loadChallenge(long challengeId, ResultCallback2 callback) {
        fetchChallenge(challengeId, callback);
    }

    /** Loads the challenges running on the date, each with its checked days. */
    @Override
    public final void loadForDate(LocalDate date, ResultCallback2 callback) {
        executor.execute(() -> {
            final List allDays = days().getAll(DatabaseManager.getDatabase());
            final ArrayList<Challenge2> running = new ArrayList<>();
            for (final Object row : challenges().getAll(DatabaseManager.getDatabase())) {
                final Challenge challenge = (Challenge) row;
                if (!challenge.isActive() || !challenge.isWithinStartAndMaxDate(date)) {
                    continue;
                }
                final ArrayList<ChallengeDay> own = new ArrayList<>();
                for (final Object day : allDays) {
                    if (((ChallengeDay) day).getChallengeId() == challenge.getId()) {
                        own.add((ChallengeDay) day);
                    }
                }
                running.add(new Challenge2(challenge, own));
            }
            mainHandler.post(() -> callback.onResult(running));
        });
    }

    @Override
    public final void saveChallenge(Challenge challenge, ResultCallback callback) {
        saveChallenge(challenge, (Object) callback);
    }

    @Override
    public final void updateChallenge(Challenge challenge, ResultCallback callback) {
        saveChallenge(challenge, (Object) callback);
    }

    /**
     * Opens the entry screen for the day picked on the home tab (as the weight reminder does:
     * the day goes in REMINDER_NOTIFICATION_DATE).
     */
    @Override
    public final void openEntry(long timestamp, LocalDate date, LocalDate selectedDate, boolean isPositive, String source) {
        final android.content.Context context = ((ContextComponent) Modules.getInstance(AppContextKey.class)).context;
        final android.content.Intent intent = new android.content.Intent(context, com.bradevan.view.activities.EntryActivity.class)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("SOURCE", source)
                .putExtra("REMINDER_NOTIFICATION_DATE", selectedDate);
        context.startActivity(intent);
    }

    /** Runs the task on the service's worker thread. */
    public final void execute(Runnable task) {
        executor.execute(task);
    }

    /** Runs a task that works on the given date on the service's worker thread. */
    public final void execute(LocalDate date, Runnable task) {
        executor.execute(task);
    }

    /** Loads the challenge with the id (null when there is none). */
    public final void fetchChallenge(long challengeId, Object callback) {
        executor.execute(() -> {
            final Object challenge = challenges().getById(DatabaseManager.getDatabase(), challengeId);
            mainHandler.post(() -> deliver(callback, challenge));
        });
    }

    /**
     * Answers whether a new challenge may be started on the date: always for a premium user, else
     * only while fewer than FREE_ACTIVE_CHALLENGES challenges run on that date (an accomplished or
     * failed challenge no longer runs).
     */
    public final void fetchForDate(LocalDate date, Object callback) {
        executor.execute(() -> {
            final List<ChallengeDay> allDays = days().getAll(DatabaseManager.getDatabase());
            int running = 0;
            for (final Object row : challenges().getAll(DatabaseManager.getDatabase())) {
                final Challenge challenge = (Challenge) row;
                if (challenge.isActive() && challenge.isWithinStartAndMaxDate(date) && new ChallengeDay2(challenge, allDays.stream()
                        .filter(day -> day.getChallengeId() == challenge.getId()).collect(Collectors.toList()), date).isOngoing()) {
                    running++;
                }
            }
            final boolean premium = ((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium();
            final Boolean allowed = premium || running < FREE_ACTIVE_CHALLENGES;
            mainHandler.post(() -> deliver(callback, allowed));
        });
    }

    /** Inserts or updates the challenge, then tells the callback and the observers. */
    public final void saveChallenge(Challenge challenge, Object callback) {
        executor.execute(() -> {
            final ArrayList<Challenge> rows = new ArrayList<>();
            rows.add(challenge);
            if (challenge.getId() != 0) {
                challenges().updateAll(DatabaseManager.getDatabase(), rows);
            } else {
                challenge.setId((Long) challenges().insertAll(DatabaseManager.getDatabase(), rows).get(0));
            }
            mainHandler.post(() -> {
                deliver(callback, challenge);
                newToken();
            });
        });
    }

    public final void updateChallenge(Challenge challenge, Object callback) {
        saveChallenge(challenge, callback);
    }

    /** Deletes the challenge and its checked days. */
    public final void delete(long challengeId, Object callback) {
        executor.execute(() -> {
            final ArrayList<ChallengeDay> dayIds = new ArrayList<>();
            for (final Object row : days().getAll(DatabaseManager.getDatabase())) {
                final ChallengeDay day = (ChallengeDay) row;
                if (day.getChallengeId() == challengeId) {
                    dayIds.add(day);
                }
            }
            days().deleteAll(DatabaseManager.getDatabase(), dayIds);
            final ArrayList<Object> ids = new ArrayList<>();
            ids.add(challenges().getById(DatabaseManager.getDatabase(), challengeId));
            challenges().deleteAll(DatabaseManager.getDatabase(), ids);
            mainHandler.post(() -> {
                deliver(callback, challengeId);
                newToken();
            });
        });
    }

    /**
     * Checks (enabled) or unchecks the days from startDate to endDate of the challenge; a day
     * already in the wanted state stays as it is.
     */
    public final void setEnabled(long challengeId, LocalDate startDate, LocalDate endDate, boolean enabled, String source) {
        executor.execute(() -> {
            final ArrayList<ChallengeDay> added = new ArrayList<>();
            final ArrayList<ChallengeDay> removed = new ArrayList<>();
            final ArrayList<LocalDate> checked = new ArrayList<>();
            for (final Object row : days().getAll(DatabaseManager.getDatabase())) {
                final ChallengeDay day = (ChallengeDay) row;
                if (day.getChallengeId() == challengeId && !day.getDate().isBefore(startDate)
                        && !day.getDate().isAfter(endDate)) {
                    checked.add(day.getDate());
                    removed.add(day);
                }
            }
            if (enabled) {
                for (LocalDate date = startDate; !date.isAfter(endDate); date = date.plusDays(1)) {
                    if (!checked.contains(date)) {
                        added.add(new ChallengeDay(challengeId, date, OffsetDateTime.now()));
                    }
                }
                if (!added.isEmpty()) {
                    days().insertAll(DatabaseManager.getDatabase(), added);
                }
            } else if (!removed.isEmpty()) {
                days().deleteAll(DatabaseManager.getDatabase(), removed);
                final Bundle bundle = new Bundle();
                bundle.putString("source", source);
                mainHandler.post(() -> AnalyticsLogger.logBundleEvent(bundle, "challenge_unchecked_day"));
            }
            mainHandler.post(this::newToken);
        });
    }

    /** The day flag as the calendar asks for it: checked marks the days, else unmarks them. */
    public final void showChallengeDay(long challengeId, LocalDate startDate, LocalDate endDate, boolean checked, String source) {
        setEnabled(challengeId, startDate, endDate, checked, source);
    }

    /** Stores the given challenge days (the days marked on the calendar). */
    public final void updateSelection(Collection selectedDays, Object callback) {
        executor.execute(() -> {
            final List<ChallengeDay> rows = new ArrayList<>(selectedDays);
            if (!rows.isEmpty()) {
                days().insertAll(DatabaseManager.getDatabase(), rows);
            }
            mainHandler.post(() -> {
                deliver(callback, rows);
                newToken();
            });
        });
    }

    /** Loads every challenge of the kind. */
    public final void loadChallengesOfKind(long kindId, Object callback) {
        executor.execute(() -> {
            final ArrayList<Challenge> rows = new ArrayList<>();
            for (final Object row : challenges().getAll(DatabaseManager.getDatabase())) {
                if (((Challenge) row).getKind().getId() == kindId) {
                    rows.add((Challenge) row);
                }
            }
            mainHandler.post(() -> deliver(callback, rows));
        });
    }

    /**
     * Groups the challenges that run on the date by their kind id (kind id to the set of its
     * challenges).
     */
    public final void loadActiveByKind(LocalDate date, Object callback) {
        executor.execute(() -> {
            final HashMap<Long, HashSet<Challenge>> byKind = new HashMap<>();
            for (final Object row : challenges().getAll(DatabaseManager.getDatabase())) {
                final Challenge challenge = (Challenge) row;
                if (challenge.isActive() && challenge.isWithinStartAndMaxDate(date)) {
                    byKind.computeIfAbsent(challenge.getKind().getId(), id -> new HashSet<>()).add(challenge);
                }
            }
            mainHandler.post(() -> deliver(callback, byKind));
        });
    }

    /** Loads the checked day of the challenge on the date (null when the day is not checked). */
    public final void findDay(long challengeId, LocalDate date, Object callback) {
        executor.execute(() -> {
            ChallengeDay found = null;
            for (final Object row : days().getAll(DatabaseManager.getDatabase())) {
                final ChallengeDay day = (ChallengeDay) row;
                if (day.getChallengeId() == challengeId && day.getDate().equals(date)) {
                    found = day;
                }
            }
            final ChallengeDay result = found;
            mainHandler.post(() -> deliver(callback, result));
        });
    }

    /** Tells the observers to reload. */
    public final void refresh() {
        newToken();
    }

    public static CrudDao challenges() {
        return DataSourceHandle.getChallengeDao();
    }

    public static CrudDao days() {
        return ((DataAccessor) DataSourceHandle.instance()).getAdapter(ChallengeDay.class);
    }

    /** Hands the result to whichever callback type the caller passed. */
    public static void deliver(Object callback, Object result) {
        if (callback instanceof ResultCallback2) {
            ((ResultCallback2) callback).onResult(result);
        } else if (callback instanceof ResultCallback) {
            ((ResultCallback) callback).onSuccess(result);
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
